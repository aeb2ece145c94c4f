/*
 * Removes books from the library together with their reading history.
 */
package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository
import ua.calralia.book_story.domain.repository.HistoryRepository

class DeleteBooks @Inject constructor(
    private val bookRepository: BookRepository,
    private val historyRepository: HistoryRepository
) {

    /**
     * Deletes the books and the reading history of each.
     */
    suspend fun execute(books: List<Book>) {
        bookRepository.deleteBooks(books)
        // Runs only after deleteBooks returns, with one deleteBookHistory call per book by its id.
        // If deleteBooks throws, no history is deleted.
        books.forEach { historyRepository.deleteBookHistory(it.id) }
    }
}
