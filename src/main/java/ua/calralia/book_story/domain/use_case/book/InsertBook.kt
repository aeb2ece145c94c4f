/*
 * Stores a new book together with its cover through BookRepository; the use case adds no checks of
 * its own.
 */
package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.repository.BookRepository

class InsertBook @Inject constructor(
    private val bookRepository: BookRepository
) {

    suspend fun execute(book: BookWithCover) {
        bookRepository.insertBook(book)
    }
}
