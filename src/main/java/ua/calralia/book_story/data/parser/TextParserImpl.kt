/*
 * Hands a book file to the text parser for its format, chosen the same way as in FileParserImpl:
 * by BrowseFileFormat.of on the path, without looking at the contents. The chapters, paragraphs,
 * images and separators come back from that parser as they are, in its order.
 */
package ua.calralia.book_story.data.parser

import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.epub.EpubTextParser
import ua.calralia.book_story.data.parser.fb2.Fb2TextParser
import ua.calralia.book_story.data.parser.html.HtmlTextParser
import ua.calralia.book_story.data.parser.pdf.PdfTextParser
import ua.calralia.book_story.data.parser.txt.TxtTextParser
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.reader.ReaderText

/**
 * Reads a book's text with the parser of its format (by extension); a file of another format gives an empty list.
 */
class TextParserImpl @Inject constructor(
    private val txtTextParser: TxtTextParser,
    private val pdfTextParser: PdfTextParser,
    private val fb2TextParser: Fb2TextParser,
    private val epubTextParser: EpubTextParser,
    private val htmlTextParser: HtmlTextParser
) : TextParser {

    override fun parse(file: File): List<ReaderText> {
        return when (BrowseFileFormat.of(file.path)) {
            BrowseFileFormat.TXT -> txtTextParser.parse(file)
            BrowseFileFormat.PDF -> pdfTextParser.parse(file)
            BrowseFileFormat.EPUB -> epubTextParser.parse(file)
            BrowseFileFormat.FB2 -> fb2TextParser.parse(file)
            BrowseFileFormat.HTML -> htmlTextParser.parse(file)
            // An unknown format gives an empty list, as a file its parser cannot read does, so an
            // empty result does not say which case happened.
            null -> emptyList()
        }
    }
}
