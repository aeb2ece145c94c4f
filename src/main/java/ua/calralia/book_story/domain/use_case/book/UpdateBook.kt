/*
 * Saves changes to one book by wrapping it in a single-item list for BookRepository.updateBooks.
 */
package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository

class UpdateBook @Inject constructor(
    private val bookRepository: BookRepository
) {

    suspend fun execute(book: Book) {
        bookRepository.updateBooks(listOf(book))
    }
}
