/*
 * Reads an HTML file's body with DocumentParser and loads each image link as a file beside the
 * page.
 */
package ua.calralia.book_story.data.parser.html

import java.io.File
import javax.inject.Inject
import org.jsoup.Jsoup
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * The page's body; its images are files relative to the page.
 */
class HtmlTextParser @Inject constructor(
    private val documentParser: DocumentParser
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return try {
            documentParser.parse(Jsoup.parse(file).body()) { link ->
                File(file.parentFile, link).takeIf { it.isFile }?.readBytes()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
