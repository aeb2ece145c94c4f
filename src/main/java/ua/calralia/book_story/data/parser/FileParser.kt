package ua.calralia.book_story.data.parser

import android.graphics.Bitmap
import java.io.File
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover

interface FileParser {

    /**
     * The book in [file]: its title, author, description and cover where the format has them, or null where the
     * file cannot be read as a book of this format.
     */
    fun parse(file: File): BookWithCover?
}

/**
 * The new book read from this file. A blank title gives the file's name, a blank author or description none.
 */
internal fun File.toBook(title: String?, author: String?, description: String?, coverImage: Bitmap? = null): BookWithCover {
    return BookWithCover(
        book = Book(
            title = title?.trim()?.ifEmpty { null } ?: nameWithoutExtension,
            author = author?.trim()?.ifEmpty { null },
            description = description?.trim()?.ifEmpty { null },
            filePath = path,
            coverImage = null
        ),
        coverImage = coverImage
    )
}
