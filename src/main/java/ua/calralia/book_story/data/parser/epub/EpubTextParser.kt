/*
 * Opens the EPUB zip once, follows container.xml to the package document, and maps manifest ids to
 * hrefs. It then parses the body of each spine document in spine order with DocumentParser. Image
 * links are resolved against the path of the document that holds them and read from the same zip.
 * Any exception gives an empty list.
 */
package ua.calralia.book_story.data.parser.epub

import java.io.File
import java.net.URI
import java.util.zip.ZipFile
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * The documents of the package's spine in their order (see EpubFileParser for the package document), each read as
 * HTML; links (manifest hrefs, image sources) are relative to the file that holds them.
 */
class EpubTextParser @Inject constructor(
    private val documentParser: DocumentParser
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return try {
            ZipFile(file).use { zip ->
                fun read(name: String): ByteArray? = zip.getEntry(name)?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }
                // Drops the link's fragment and then resolves it as a relative URI path, e.g. base
                // OEBPS/content.opf with text/ch1.xhtml#s2 gives OEBPS/text/ch1.xhtml.
                fun resolve(base: String, link: String) = URI(null, null, base, null).resolve(URI(null, null, link.substringBefore('#'), null)).path

                val container = read("META-INF/container.xml") ?: return emptyList()
                val opfPath = Jsoup.parse(String(container), Parser.xmlParser()).selectFirst("rootfile")?.attr("full-path")
                    ?: return emptyList()
                val opf = Jsoup.parse(String(read(opfPath) ?: return emptyList()), Parser.xmlParser())
                val hrefs = opf.select("manifest > item").associate { it.id() to it.attr("href") }

                // An itemref whose idref is not in the manifest is skipped. A spine document
                // missing from the zip adds nothing, and the rest of the book is still read.
                opf.select("spine > itemref").mapNotNull { hrefs[it.attr("idref")] }.flatMap { href ->
                    val path = resolve(opfPath, href)
                    val document = Jsoup.parse(String(read(path) ?: return@flatMap emptyList()))
                    documentParser.parse(document.body()) { link -> read(resolve(path, link)) }
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
