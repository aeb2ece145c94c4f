package ua.calralia.book_story.data.parser.fb2

import android.util.Base64
import java.io.File
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * The FictionBook's bodies (see Fb2FileParser): section titles start chapters, <p>, <v> and <subtitle> give
 * paragraphs, <emphasis> and <strong> are styled, and an image links ("#id") a base64 <binary>.
 */
class Fb2TextParser @Inject constructor(
    private val markdownParser: MarkdownParser
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return try {
            val document = file.inputStream().use { Jsoup.parse(it, null, "", Parser.xmlParser()) }
            val binaries = document.select("binary").associate { it.id() to it.text() }
            val documentParser = DocumentParser(markdownParser)
            document.select("FictionBook > body").flatMap { body ->
                documentParser.parse(body) { link -> binaries[link.removePrefix("#")]?.let { Base64.decode(it, Base64.DEFAULT) } }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
