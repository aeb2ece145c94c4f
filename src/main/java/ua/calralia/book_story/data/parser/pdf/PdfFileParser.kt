package ua.calralia.book_story.data.parser.pdf

import android.content.Context
import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser

class PdfFileParser @Inject constructor(
    private val context: Context
) : FileParser
