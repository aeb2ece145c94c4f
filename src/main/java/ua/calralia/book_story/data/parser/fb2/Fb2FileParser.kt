package ua.calralia.book_story.data.parser.fb2

import android.graphics.BitmapFactory
import android.util.Base64
import java.io.File
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.toBook
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * FictionBook XML: description > title-info holds the book title, the first author's names, the annotation and
 * the coverpage, whose image links ("#id") a base64 <binary>. A file without title-info is no FictionBook.
 */
class Fb2FileParser @Inject constructor() : FileParser {

    override fun parse(file: File): BookWithCover? {
        return try {
            // A null charset lets jsoup take the one the XML declaration names.
            val document = file.inputStream().use { Jsoup.parse(it, null, "", Parser.xmlParser()) }
            val titleInfo = document.selectFirst("description > title-info") ?: return null

            val author = titleInfo.selectFirst("author")?.let { author ->
                listOf("first-name", "middle-name", "last-name")
                    .mapNotNull { author.selectFirst(it)?.text()?.ifBlank { null } }
                    .joinToString(" ")
            }
            val coverId = titleInfo.selectFirst("coverpage > image")?.attributes()
                ?.firstOrNull { it.key.endsWith("href") }?.value?.removePrefix("#")
            val cover = document.select("binary").firstOrNull { it.id() == coverId }
                ?.let { Base64.decode(it.text(), Base64.DEFAULT) }
                ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

            file.toBook(
                title = titleInfo.selectFirst("book-title")?.text(),
                author = author,
                description = titleInfo.selectFirst("annotation")?.text(),
                coverImage = cover
            )
        } catch (e: Exception) {
            null
        }
    }
}
