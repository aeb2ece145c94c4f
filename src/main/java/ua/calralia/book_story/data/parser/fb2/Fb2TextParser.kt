package ua.calralia.book_story.data.parser.fb2

import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser
import ua.calralia.book_story.data.parser.TextParser

class Fb2TextParser @Inject constructor(
    private val markdownParser: MarkdownParser
) : TextParser
