/*
 * Replaces a book's cover, or removes it when the bitmap is null, by passing the book as stored
 * and the new bitmap to BookRepository; ResetCoverImage uses the same repository call.
 */
package ua.calralia.book_story.domain.use_case.book

import android.graphics.Bitmap
import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository

class UpdateCoverImageOfBook @Inject constructor(
    private val bookRepository: BookRepository
) {

    /**
     * Replaces the book's cover image with [newCoverImage]; null deletes it.
     */
    suspend fun execute(bookWithOldCover: Book, newCoverImage: Bitmap?) {
        bookRepository.updateCoverImageOfBook(bookWithOldCover, newCoverImage)
    }
}
