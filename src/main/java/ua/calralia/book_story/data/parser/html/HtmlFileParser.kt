/*
 * Reads a book's details from an HTML page through jsoup, with no cover. Any exception while
 * reading gives null.
 */
package ua.calralia.book_story.data.parser.html

import java.io.File
import javax.inject.Inject
import org.jsoup.Jsoup
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.toBook
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * Takes the page's <title> and its "author" and "description" meta tags.
 */
class HtmlFileParser @Inject constructor() : FileParser {

    override fun parse(file: File): BookWithCover? {
        return try {
            // A blank title or a missing meta tag is passed on as is, and toBook turns it into the
            // file's name or no value.
            val document = Jsoup.parse(file)
            file.toBook(
                title = document.title(),
                author = document.selectFirst("meta[name=author]")?.attr("content"),
                description = document.selectFirst("meta[name=description]")?.attr("content")
            )
        } catch (e: Exception) {
            null
        }
    }
}
