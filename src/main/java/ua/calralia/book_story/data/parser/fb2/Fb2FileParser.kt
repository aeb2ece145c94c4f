package ua.calralia.book_story.data.parser.fb2

import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser

class Fb2FileParser @Inject constructor() : FileParser
