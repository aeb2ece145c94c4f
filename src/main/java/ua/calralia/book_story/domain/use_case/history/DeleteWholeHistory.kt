/*
 * Clears every history entry through HistoryRepository, unlike DeleteHistory, which removes only
 * chosen ones.
 */
package ua.calralia.book_story.domain.use_case.history

import javax.inject.Inject
import ua.calralia.book_story.domain.repository.HistoryRepository

class DeleteWholeHistory @Inject constructor(
    private val historyRepository: HistoryRepository
) {

    suspend fun execute() {
        historyRepository.deleteWholeHistory()
    }
}
