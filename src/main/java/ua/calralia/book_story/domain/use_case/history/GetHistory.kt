/*
 * Loads all history entries from HistoryRepository and returns them in the order the repository
 * gives, without sorting.
 */
package ua.calralia.book_story.domain.use_case.history

import javax.inject.Inject
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.repository.HistoryRepository

class GetHistory @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    suspend fun execute(): List<History> {
        return historyRepository.getHistory()
    }
}
