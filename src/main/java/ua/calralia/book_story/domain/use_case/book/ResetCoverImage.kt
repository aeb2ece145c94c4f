package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.repository.BookRepository

class ResetCoverImage @Inject constructor(
    private val bookRepository: BookRepository
) {

    /**
     * Gives the book the cover image its file holds again.
     */
    suspend fun execute(book: Book) {
        bookRepository.updateCoverImageOfBook(book, bookRepository.getCoverImageFromFile(book))
    }
}
