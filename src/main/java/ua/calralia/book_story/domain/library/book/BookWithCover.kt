package ua.calralia.book_story.domain.library.book

import android.graphics.Bitmap

/**
 * A book as read from its file, with the cover image the file holds (null where it has none). Inserting it stores
 * the cover as the book's [Book.coverImage].
 */
data class BookWithCover(
    val book: Book,
    val coverImage: Bitmap?
)
