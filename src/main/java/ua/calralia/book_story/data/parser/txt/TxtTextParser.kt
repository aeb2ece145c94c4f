package ua.calralia.book_story.data.parser.txt

import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser

class TxtTextParser @Inject constructor(
    private val markdownParser: MarkdownParser
) : TextParser
