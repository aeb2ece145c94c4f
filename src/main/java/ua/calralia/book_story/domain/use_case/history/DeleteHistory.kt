/*
 * Deletes only the given history entries in one HistoryRepository call, unlike DeleteWholeHistory,
 * which clears them all.
 */
package ua.calralia.book_story.domain.use_case.history

import javax.inject.Inject
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.repository.HistoryRepository

class DeleteHistory @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    suspend fun execute(history: List<History>) {
        historyRepository.deleteHistory(history)
    }
}
