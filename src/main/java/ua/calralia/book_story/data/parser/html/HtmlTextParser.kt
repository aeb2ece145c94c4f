package ua.calralia.book_story.data.parser.html

import javax.inject.Inject
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.TextParser

class HtmlTextParser @Inject constructor(
    private val documentParser: DocumentParser
) : TextParser
