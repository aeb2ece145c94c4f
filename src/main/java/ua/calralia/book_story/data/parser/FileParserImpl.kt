package ua.calralia.book_story.data.parser

import javax.inject.Inject
import ua.calralia.book_story.data.parser.epub.EpubFileParser
import ua.calralia.book_story.data.parser.fb2.Fb2FileParser
import ua.calralia.book_story.data.parser.html.HtmlFileParser
import ua.calralia.book_story.data.parser.pdf.PdfFileParser
import ua.calralia.book_story.data.parser.txt.TxtFileParser

class FileParserImpl @Inject constructor(
    private val txtFileParser: TxtFileParser,
    private val pdfFileParser: PdfFileParser,
    private val epubFileParser: EpubFileParser,
    private val fb2FileParser: Fb2FileParser,
    private val htmlFileParser: HtmlFileParser
) : FileParser
