package ua.calralia.book_story.data.parser

import javax.inject.Inject
import org.commonmark.parser.Parser

class MarkdownParser @Inject constructor(
    private val parser: Parser
)
