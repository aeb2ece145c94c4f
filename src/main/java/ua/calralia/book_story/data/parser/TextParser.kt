package ua.calralia.book_story.data.parser

import java.io.File
import ua.calralia.book_story.domain.reader.ReaderText

interface TextParser {

    /**
     * The text of the book in [file]: its chapters, paragraphs, images and separators in reading order. A file that
     * is gone or cannot be read as this format gives an empty list.
     */
    fun parse(file: File): List<ReaderText>
}
