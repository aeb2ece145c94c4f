package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository

class CanResetCover @Inject constructor(
    private val bookRepository: BookRepository
) {

    /**
     * Whether the book's file holds a cover image that [ResetCoverImage] can restore.
     */
    suspend fun execute(book: Book): Boolean {
        return bookRepository.getCoverImageFromFile(book) != null
    }
}
