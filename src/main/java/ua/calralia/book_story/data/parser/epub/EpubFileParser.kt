package ua.calralia.book_story.data.parser.epub

import android.graphics.BitmapFactory
import java.io.File
import java.util.zip.ZipFile
import javax.inject.Inject
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.toBook
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * An EPUB is a zip whose META-INF/container.xml names the package document (OPF). Its metadata gives the title,
 * author (first creator) and description; the cover is the manifest item marked "cover-image" (EPUB 3) or named by
 * <meta name="cover"> (EPUB 2), its href relative to the package document.
 */
class EpubFileParser @Inject constructor() : FileParser {

    override fun parse(file: File): BookWithCover? {
        return try {
            ZipFile(file).use { zip ->
                fun read(name: String): ByteArray? = zip.getEntry(name)?.let { entry -> zip.getInputStream(entry).use { it.readBytes() } }

                val container = read("META-INF/container.xml") ?: return null
                val opfPath = Jsoup.parse(String(container), Parser.xmlParser()).selectFirst("rootfile")?.attr("full-path")
                    ?: return null
                val opf = Jsoup.parse(String(read(opfPath) ?: return null), Parser.xmlParser())

                val coverId = opf.selectFirst("meta[name=cover]")?.attr("content")
                val coverHref = opf.select("manifest > item").firstOrNull {
                    "cover-image" in it.attr("properties").split(" ") || it.id() == coverId
                }?.attr("href")
                val opfDirectory = opfPath.substringBeforeLast('/', "")
                val cover = coverHref
                    ?.let { read(if (opfDirectory.isEmpty()) it else "$opfDirectory/$it") }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }

                file.toBook(
                    title = opf.selectFirst("dc|title")?.text(),
                    author = opf.selectFirst("dc|creator")?.text(),
                    // The description may be escaped HTML: keep its text.
                    description = opf.selectFirst("dc|description")?.text()?.let { Jsoup.parse(it).text() },
                    coverImage = cover
                )
            }
        } catch (e: Exception) {
            null
        }
    }
}
