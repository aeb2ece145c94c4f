package ua.calralia.book_story.data.parser.pdf

import android.content.Context
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * The document's text as one chapter, titled by the document information's title or else the file's name, with the
 * paragraphs PDFBox finds (the lines of each joined, a page break ends one), each styled as markdown.
 */
class PdfTextParser @Inject constructor(
    private val markdownParser: MarkdownParser,
    private val context: Context
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return try {
            PDFBoxResourceLoader.init(context)
            PDDocument.load(file).use { document ->
                val stripper = PDFTextStripper().apply {
                    lineSeparator = " "
                    paragraphStart = "\n"
                }
                val title = document.documentInformation.title?.trim()?.ifEmpty { null } ?: file.nameWithoutExtension
                listOf(ReaderText.Chapter(title)) + stripper.getText(document).lines()
                    .filter { it.isNotBlank() }
                    .map { ReaderText.Text(markdownParser.format(it.trim())) }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
