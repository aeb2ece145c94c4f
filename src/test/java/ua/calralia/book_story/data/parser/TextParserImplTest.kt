/*
 * Checks the reader text that each format yields through GetText over the book repository, and the
 * styles the markdown formatter applies. text() turns each ReaderText item into a short string,
 * chapters as "# title", text lines as their plain text, images by bitmap width and separators as
 * "---", so a whole book compares as one list. Files are written into the cache folder, and the
 * HTML and EPUB cases load a PNG by a path relative to the file that refers to it. The TestData
 * database is closed after every test.
 */
package ua.calralia.book_story.data.parser

import android.util.Base64
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.png
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.data.TestData.Companion.zip
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.use_case.book.GetText

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextParserImplTest {
    private val data = TestData()
    private val dir = data.application.cacheDir

    @After
    fun close() = data.database.close()

    /**
     * Only the line's text is kept, so markdown marks such as *line* are compared without them;
     * "image 2" in the expectations is the width of the png() image.
     */
    private fun text(file: File) = runBlocking { GetText(data.bookRepository).execute(file.path) }.map {
        when (it) {
            is ReaderText.Chapter -> "# ${it.title}"
            is ReaderText.Text -> it.line.text
            is ReaderText.Image -> "image ${it.imageBitmap.width}"
            // Separator is a single object, matched by equality rather than by type.
            ReaderText.Separator -> "---"
        }
    }

    @Test
    fun eachFormatGivesItsChaptersParagraphsImagesAndSeparators() {
        // The first titled line is the chapter, put before a separator that came first.
        val txt = File(dir, "notes.txt").text("***\n\n  **Notes**\nFirst *line*.\n    Indented line\n")
        // The HTML below refers to images/pic.png relative to its own folder, so the image must
        // exist under the cache folder.
        File(dir, "images/pic.png").apply { parentFile?.mkdirs() }.writeBytes(png())
        // Expected: h1 and h2 start chapters, br splits a paragraph, an img inside a div splits
        // the text around it, hr gives a separator, inline tags vanish, script content is dropped
        // and "2 * 3" stays literal.
        val html = File(dir, "walden.html").text("""<html><head><title>Walden</title></head><body><h1>Economy</h1>
            <p>When I wrote <b>these </b>pages, 2 * 3 = 6<br>the bulk of them</p><div>Intro <img src="images/pic.png"> text</div>
            <hr><h2>Where I Lived</h2><p>At a <i>certain</i> season</p><script>var x = 1;</script></body></html>""")
        // A section title of two paragraphs is joined with a space into one chapter, empty-line
        // adds nothing, the image comes from the binary and a verse line reads as text.
        val fb2 = File(dir, "war.fb2").text("""<?xml version="1.0" encoding="utf-8"?>
            <FictionBook xmlns:l="http://www.w3.org/1999/xlink"><description><title-info><book-title>War</book-title></title-info></description>
            <body><section><title><p>Part One</p><p>Chapter I</p></title><p>Well, <emphasis>Prince</emphasis></p><empty-line/>
            <image l:href="#pic.png"/></section><section><title><p>Chapter II</p></title><poem><stanza><v>A line</v></stanza></poem></section></body>
            <binary id="pic.png" content-type="image/png">${Base64.encodeToString(png(), Base64.DEFAULT)}</binary></FictionBook>""")
        // The spine, not the manifest, gives the order; links are relative to the file that holds them.
        val epub = File(dir, "emma.epub").zip(
            "META-INF/container.xml" to """<container><rootfiles><rootfile full-path="OEBPS/content.opf"/></rootfiles></container>""".toByteArray(),
            "OEBPS/content.opf" to """<package><manifest><item id="c2" href="text/two.xhtml"/><item id="c1" href="text/one.xhtml"/>
                <item id="p" href="images/pic.png"/></manifest><spine><itemref idref="c1"/><itemref idref="c2"/></spine></package>""".toByteArray(),
            "OEBPS/text/one.xhtml" to """<html><body><h1>One</h1><p>First</p><img src="../images/pic.png"/></body></html>""".toByteArray(),
            "OEBPS/text/two.xhtml" to """<html><body><h1>Two</h1><p>Second</p></body></html>""".toByteArray(),
            "OEBPS/images/pic.png" to png()
        )
        val pdf = File(dir, "report.pdf")
        // PDFBox needs its resources loaded with a context before the font below is used.
        PDFBoxResourceLoader.init(data.application)
        PDDocument().use { document ->
            val page = PDPage().also { document.addPage(it) }
            PDPageContentStream(document, page).use {
                it.beginText()
                it.setFont(PDType1Font.HELVETICA, 12f)
                it.newLineAtOffset(72f, 700f)
                // Each offset is relative to the previous line: the 14-point drop is joined into
                // the same paragraph, while the 40-point drop starts a new one.
                listOf("The first" to 0f, "paragraph" to -14f, "The second" to -40f).forEach { (line, drop) ->
                    it.newLineAtOffset(0f, drop)
                    it.showText(line)
                }
                it.endText()
            }
            document.save(pdf)
        }

        // The PDF has no title, so its chapter is named after the file; indentation is trimmed
        // from text lines.
        assertEquals(
            listOf(
                listOf("# Notes", "---", "First line.", "Indented line"),
                listOf(
                    "# Economy", "When I wrote these pages, 2 * 3 = 6", "the bulk of them", "Intro", "image 2", "text", "---",
                    "# Where I Lived", "At a certain season"
                ),
                listOf("# Part One Chapter I", "Well, Prince", "image 2", "# Chapter II", "A line"),
                listOf("# One", "First", "image 2", "# Two", "Second"),
                listOf("# report", "The first paragraph", "The second")
            ),
            listOf(txt, html, fb2, epub, pdf).map { text(it) }
        )
    }

    @Test
    fun aFileGoneOrUnreadableGivesNoText() {
        // None of these may throw; each must give an empty list.
        val files = listOf(
            File(dir, "gone.txt"),
            File(dir, "broken.epub").text("not a zip"),
            File(dir, "broken.pdf").text("not a pdf"),
            File(dir, "plain.fb2").text("just text, no FictionBook"),
            File(dir, "letter.docx").text("a format the app does not read")
        )
        assertEquals(List(files.size) { emptyList<String>() }, files.map { text(it) })
    }

    @Test
    fun markdownStylesEmphasisStrongHeadingsAndCodeOnly() {
        // Styles are checked italic first, then bold, and any other span counts as monospace.
        fun styled(line: String) = data.markdownParser.format(line).let { styled ->
            listOf(styled.text) + styled.spanStyles.map {
                val style = when {
                    it.item.fontStyle == FontStyle.Italic -> "italic"
                    it.item.fontWeight == FontWeight.Bold -> "bold"
                    else -> "monospace"
                }
                "$style: " + styled.text.substring(it.start, it.end)
            }
        }
        // A heading loses its "#" and becomes bold text.
        assertEquals(
            listOf(
                listOf("An aside in bold and code", "italic: aside", "bold: bold", "monospace: code"),
                listOf("Title", "bold: Title"),
                // Lists are not enabled, an indented line is a code block and keeps its marks, HTML its tags.
                listOf("1. Not a list"),
                listOf("*plain*"),
                listOf("<div>as is</div>")
            ),
            listOf("An _aside_ in **bold** and `code`", "# Title", "1. Not a list", "    *plain*", "<div>as is</div>").map { styled(it) }
        )
    }
}
