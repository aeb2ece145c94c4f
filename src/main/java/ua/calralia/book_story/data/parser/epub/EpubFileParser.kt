package ua.calralia.book_story.data.parser.epub

import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser

class EpubFileParser @Inject constructor() : FileParser
