/*
 * Hands a book file to the parser for its format, which BrowseFileFormat.of takes from the file's
 * path alone, not from its contents. The file goes to that parser as it is. Whether the file can
 * be read, and what details and cover come back, is left to each format's parser.
 */
package ua.calralia.book_story.data.parser

import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.epub.EpubFileParser
import ua.calralia.book_story.data.parser.fb2.Fb2FileParser
import ua.calralia.book_story.data.parser.html.HtmlFileParser
import ua.calralia.book_story.data.parser.pdf.PdfFileParser
import ua.calralia.book_story.data.parser.txt.TxtFileParser
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * Reads a file with the parser of its format (by extension); a file of another format gives null.
 */
class FileParserImpl @Inject constructor(
    private val txtFileParser: TxtFileParser,
    private val pdfFileParser: PdfFileParser,
    private val epubFileParser: EpubFileParser,
    private val fb2FileParser: Fb2FileParser,
    private val htmlFileParser: HtmlFileParser
) : FileParser {

    override fun parse(file: File): BookWithCover? {
        return when (BrowseFileFormat.of(file.path)) {
            BrowseFileFormat.TXT -> txtFileParser.parse(file)
            BrowseFileFormat.PDF -> pdfFileParser.parse(file)
            BrowseFileFormat.EPUB -> epubFileParser.parse(file)
            BrowseFileFormat.FB2 -> fb2FileParser.parse(file)
            BrowseFileFormat.HTML -> htmlFileParser.parse(file)
            // An unknown format gives null, the same answer a parser gives for a file it cannot
            // read, so callers cannot tell the two apart.
            null -> null
        }
    }
}
