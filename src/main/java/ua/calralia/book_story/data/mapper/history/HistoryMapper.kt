/*
 * Converts history records between the domain History and the stored HistoryEntity, in either
 * direction.
 */
package ua.calralia.book_story.data.mapper.history

import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.history.History

interface HistoryMapper {

    fun toHistoryEntity(history: History): HistoryEntity

    fun toHistory(historyEntity: HistoryEntity): History
}
