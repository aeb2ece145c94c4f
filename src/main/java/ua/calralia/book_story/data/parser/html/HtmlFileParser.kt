package ua.calralia.book_story.data.parser.html

import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser

class HtmlFileParser @Inject constructor() : FileParser
