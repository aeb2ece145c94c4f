package ua.calralia.book_story.domain.use_case.history

import javax.inject.Inject
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.repository.HistoryRepository

class GetLatestHistory @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    /**
     * The latest history entry of the book with this id, or null if it was never opened.
     */
    suspend fun execute(bookId: Int): History? {
        return historyRepository.getLatestHistoryForBook(bookId)
    }
}
