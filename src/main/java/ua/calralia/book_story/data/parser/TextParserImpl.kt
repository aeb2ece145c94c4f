package ua.calralia.book_story.data.parser

import javax.inject.Inject
import ua.calralia.book_story.data.parser.epub.EpubTextParser
import ua.calralia.book_story.data.parser.fb2.Fb2TextParser
import ua.calralia.book_story.data.parser.html.HtmlTextParser
import ua.calralia.book_story.data.parser.pdf.PdfTextParser
import ua.calralia.book_story.data.parser.txt.TxtTextParser

class TextParserImpl @Inject constructor(
    private val txtTextParser: TxtTextParser,
    private val pdfTextParser: PdfTextParser,
    private val fb2TextParser: Fb2TextParser,
    private val epubTextParser: EpubTextParser,
    private val htmlTextParser: HtmlTextParser
) : TextParser
