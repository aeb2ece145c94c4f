package ua.calralia.book_story.data.parser

import javax.inject.Inject
import ua.calralia.book_story.data.parser.MarkdownParser

class DocumentParser @Inject constructor(
    private val markdownParser: MarkdownParser
)
