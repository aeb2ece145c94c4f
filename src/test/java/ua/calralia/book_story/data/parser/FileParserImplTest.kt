/*
 * Checks that the file parser turns a file of each supported format into a book with title,
 * author, description, path and optional cover, and gives null for files it cannot read. Test
 * files are written into the cache folder with TestData's text and zip helpers, or built with
 * PDFBox. details() flattens each result into a list so that every format is compared in one
 * assertion. Native graphics mode lets the PNG bytes decode into a real cover bitmap.
 */
package ua.calralia.book_story.data.parser

import android.util.Base64
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.png
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.data.TestData.Companion.zip

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileParserImplTest {
    private val data = TestData()
    private val dir = data.application.cacheDir

    /**
     * Reduces a parse result to five values, or null when the parser gives none; the path is
     * compared rather than shown because it depends on the cache folder.
     */
    private fun details(file: File) = data.fileParser.parse(file)?.let { (book, cover) ->
        listOf(book.title, book.author, book.description, book.filePath == file.path, cover != null)
    }

    @Test
    fun eachFormatGivesTheBookWithItsDetailsAndCover() {
        // Plain text carries no metadata, so the expected title is the file name without its
        // extension, with no author, description or cover.
        val txt = File(dir, "notes.txt").text("Some notes")
        // EPUB 2: the package document in a folder, the cover named by <meta name="cover">.
        val epub = File(dir, "emma.epub").zip(
            "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="OEBPS/content.opf"/></rootfiles></container>""".toByteArray(),
            "OEBPS/content.opf" to """<package xmlns:dc="http://purl.org/dc/elements/1.1/"><metadata><dc:title>Emma</dc:title>
                <dc:creator>Jane Austen</dc:creator><dc:description>&lt;p&gt;A &lt;b&gt;novel&lt;/b&gt;&lt;/p&gt;</dc:description>
                <meta name="cover" content="c"/></metadata><manifest><item id="t" href="text.xhtml"/><item id="c" href="images/cover.png"/></manifest></package>""".toByteArray(),
            "OEBPS/images/cover.png" to png()
        )
        // EPUB 3: the package document at the root, the cover marked by its properties.
        val epub3 = File(dir, "dune.epub").zip(
            "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="content.opf"/></rootfiles></container>""".toByteArray(),
            "content.opf" to """<package><metadata><dc:title>Dune</dc:title></metadata>
                <manifest><item id="x" properties="svg cover-image" href="cover.png"/></manifest></package>""".toByteArray(),
            "cover.png" to png()
        )
        // The author is built from first and last name, and the cover is found by the "#cover.png"
        // link pointing at the binary's id, whose Base64 content is decoded.
        val fb2 = File(dir, "war.fb2").text("""<?xml version="1.0" encoding="utf-8"?>
            <FictionBook xmlns:l="http://www.w3.org/1999/xlink"><description><title-info>
            <author><first-name>Leo</first-name><last-name>Tolstoy</last-name></author><book-title>War and Peace</book-title>
            <annotation><p>An epic.</p></annotation><coverpage><image l:href="#cover.png"/></coverpage>
            </title-info></description><body><p>Well, Prince</p></body>
            <binary id="cover.png" content-type="image/png">${Base64.encodeToString(png(), Base64.DEFAULT)}</binary></FictionBook>""")
        // The title comes from the title tag, author and description from the meta tags; no cover
        // is expected for HTML.
        val html = File(dir, "walden.html").text("""<html><head><title>Walden</title><meta name="author" content="H. D. Thoreau">
            <meta name="description" content="Life in the woods"></head><body><p>I went to the woods</p></body></html>""")
        val pdf = File(dir, "report.pdf")
        // Only title and author are set in the document information, so the expected row has no
        // description and no cover.
        PDDocument().use { document ->
            document.addPage(PDPage())
            document.documentInformation.title = "Annual report"
            document.documentInformation.author = "The board"
            document.save(pdf)
        }

        // Rows follow the order of the files below; Emma's escaped HTML description comes out as
        // the plain "A novel", and Dune, with only a title, has no author or description.
        assertEquals(
            listOf(
                listOf("notes", null, null, true, false),
                listOf("Emma", "Jane Austen", "A novel", true, true),
                listOf("Dune", null, null, true, true),
                listOf("War and Peace", "Leo Tolstoy", "An epic.", true, true),
                listOf("Walden", "H. D. Thoreau", "Life in the woods", true, false),
                listOf("Annual report", "The board", null, true, false)
            ),
            listOf(txt, epub, epub3, fb2, html, pdf).map { details(it) }
        )
    }

    @Test
    fun aFileNoParserCanReadGivesNull() {
        // Each file fails in a different way: not a zip, a zip without container.xml, an invalid
        // PDF, FB2 text without a FictionBook root, a file that does not exist, and an unsupported
        // extension.
        val files = listOf(
            File(dir, "broken.epub").text("not a zip"),
            File(dir, "empty.epub").zip("mimetype" to "application/epub+zip".toByteArray()),
            File(dir, "broken.pdf").text("not a pdf"),
            File(dir, "plain.fb2").text("just text, no FictionBook"),
            File(dir, "missing.txt"),
            File(dir, "letter.docx").text("a format the app does not read")
        )
        // Every one must give null rather than throw.
        assertEquals(List(files.size) { null }, files.map { details(it) })
    }
}
