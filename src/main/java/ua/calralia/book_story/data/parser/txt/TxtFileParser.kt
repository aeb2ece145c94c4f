package ua.calralia.book_story.data.parser.txt

import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.toBook
import ua.calralia.book_story.domain.library.book.BookWithCover

/**
 * Plain text holds no details: the book is titled by the file's name.
 */
class TxtFileParser @Inject constructor() : FileParser {

    override fun parse(file: File): BookWithCover? {
        if (!file.isFile || !file.canRead()) return null
        return file.toBook(title = null, author = null, description = null)
    }
}
