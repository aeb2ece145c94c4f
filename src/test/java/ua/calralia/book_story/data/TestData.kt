/*
 * Builds Room, the parsers and the three repositories for Robolectric tests on the Robolectric
 * application. Parsing has two sets of parsers, one for files and one for text, each with one
 * parser per format. The text parsers share a single Markdown parser. Companion helpers write PNG
 * bytes, zip archives and text files for tests to read.
 */
package ua.calralia.book_story.data

import android.graphics.Bitmap
import androidx.room.Room
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.commonmark.node.BlockQuote
import org.commonmark.node.FencedCodeBlock
import org.commonmark.node.Heading
import org.commonmark.node.HtmlBlock
import org.commonmark.node.IndentedCodeBlock
import org.commonmark.node.ThematicBreak
import org.commonmark.parser.Parser
import org.robolectric.RuntimeEnvironment
import ua.calralia.book_story.data.local.room.BookDatabase
import ua.calralia.book_story.data.mapper.book.BookMapperImpl
import ua.calralia.book_story.data.mapper.history.HistoryMapperImpl
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.FileParserImpl
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParserImpl
import ua.calralia.book_story.data.parser.epub.EpubFileParser
import ua.calralia.book_story.data.parser.epub.EpubTextParser
import ua.calralia.book_story.data.parser.fb2.Fb2FileParser
import ua.calralia.book_story.data.parser.fb2.Fb2TextParser
import ua.calralia.book_story.data.parser.html.HtmlFileParser
import ua.calralia.book_story.data.parser.html.HtmlTextParser
import ua.calralia.book_story.data.parser.pdf.PdfFileParser
import ua.calralia.book_story.data.parser.pdf.PdfTextParser
import ua.calralia.book_story.data.parser.txt.TxtFileParser
import ua.calralia.book_story.data.parser.txt.TxtTextParser
import ua.calralia.book_story.data.repository.BookRepositoryImpl
import ua.calralia.book_story.data.repository.FileSystemRepositoryImpl
import ua.calralia.book_story.data.repository.HistoryRepositoryImpl

/**
 * Test helper: the database, parsers and repositories built as the dependency graph builds them.
 */
class TestData {
    val application = RuntimeEnvironment.getApplication()
    /**
     * A named database stored on disk. allowMainThreadQueries stops Room from rejecting DAO calls
     * made on the test thread.
     */
    val database = Room.databaseBuilder(application, BookDatabase::class.java, "book_db").allowMainThreadQueries().build()
    val dao = database.bookDao()
    val fileParser = FileParserImpl(TxtFileParser(), PdfFileParser(application), EpubFileParser(), Fb2FileParser(), HtmlFileParser())
    // Lists are not enabled, as in the dependency graph.
    val markdownParser = MarkdownParser(Parser.builder().enabledBlockTypes(setOf(Heading::class.java, HtmlBlock::class.java,
        ThematicBreak::class.java, BlockQuote::class.java, FencedCodeBlock::class.java, IndentedCodeBlock::class.java)).build())
    /**
     * Private, so outside this class it is reached only through bookRepository. EPUB and HTML each
     * wrap the Markdown parser in their own DocumentParser.
     */
    private val textParser = TextParserImpl(
        TxtTextParser(markdownParser), PdfTextParser(markdownParser, application), Fb2TextParser(markdownParser),
        EpubTextParser(DocumentParser(markdownParser)), HtmlTextParser(DocumentParser(markdownParser))
    )
    val bookRepository = BookRepositoryImpl(application, dao, BookMapperImpl(), fileParser, textParser)
    val historyRepository = HistoryRepositoryImpl(dao, HistoryMapperImpl())
    /**
     * Shares its dao and fileParser instances with bookRepository.
     */
    val fileSystemRepository = FileSystemRepositoryImpl(application, dao, fileParser)

    companion object {
        /** A real PNG image, [size] pixels square, all [color]. */
        fun png(size: Int = 2, color: Int = 0): ByteArray = ByteArrayOutputStream().also {
            // PNG is lossless, so the quality of 100 has no effect. The default color 0 is
            // transparent in ARGB, so the default call gives a transparent 2×2 image.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        fun File.zip(vararg entries: Pair<String, ByteArray>): File = apply {
            // Creates any missing parent folders first so the output stream can open.
            parentFile?.mkdirs()
            // Entries are written in argument order, and a repeated name makes putNextEntry throw
            // ZipException. The use block closes the archive, which writes its central directory.
            ZipOutputStream(outputStream()).use { zip ->
                entries.forEach { (name, bytes) -> zip.putNextEntry(ZipEntry(name)); zip.write(bytes) }
            }
        }

        // Creates the parent folders, then writes the text in UTF-8, replacing any existing
        // content.
        fun File.text(text: String): File = apply { parentFile?.mkdirs(); writeText(text) }
    }
}
