package ua.calralia.book_story.data.parser.epub

import javax.inject.Inject
import ua.calralia.book_story.data.parser.DocumentParser
import ua.calralia.book_story.data.parser.TextParser

class EpubTextParser @Inject constructor(
    private val documentParser: DocumentParser
) : TextParser
