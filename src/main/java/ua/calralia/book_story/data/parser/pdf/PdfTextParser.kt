package ua.calralia.book_story.data.parser.pdf

import android.content.Context
import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser

class PdfTextParser @Inject constructor(
    private val markdownParser: MarkdownParser,
    private val context: Context
) : TextParser
