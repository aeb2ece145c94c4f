package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository

class GetBooks @Inject constructor(
    private val bookRepository: BookRepository
) {

    /**
     * The books whose title contains [query] (all for an empty one): the last opened first, then those never
     * opened, the most recently added first.
     */
    suspend fun execute(query: String): List<Book> {
        return bookRepository.getBooks(query)
            .sortedWith(compareByDescending<Book> { it.lastOpened }.thenByDescending { it.id })
    }
}
