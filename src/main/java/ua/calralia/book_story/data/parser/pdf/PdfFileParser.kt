/*
 * Reads a PDF's details through PDFBox and closes the document once they are taken. Any exception
 * while loading or reading gives null.
 */
package ua.calralia.book_story.data.parser.pdf

import android.content.Context
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.toBook
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * Takes the title, author and subject of the document information. A PDF has no cover image.
 */
class PdfFileParser @Inject constructor(
    private val context: Context
) : FileParser {

    override fun parse(file: File): BookWithCover? {
        return try {
            // Called before every load, not once, because PDFBox on Android needs the context to
            // set up its resources.
            PDFBoxResourceLoader.init(context)
            PDDocument.load(file).use { document ->
                val information = document.documentInformation
                file.toBook(title = information.title, author = information.author, description = information.subject)
            }
        } catch (e: Exception) {
            null
        }
    }
}
