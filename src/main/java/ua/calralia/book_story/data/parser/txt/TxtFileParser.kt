package ua.calralia.book_story.data.parser.txt

import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser

class TxtFileParser @Inject constructor() : FileParser
