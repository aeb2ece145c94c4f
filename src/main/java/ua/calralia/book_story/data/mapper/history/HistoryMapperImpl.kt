/*
 * Maps history records both ways by copying id, bookId and time one for one. Neither direction
 * checks, changes or adds a value, so each record keeps its book and timestamp.
 */
package ua.calralia.book_story.data.mapper.history

import javax.inject.Inject
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.history.History

class HistoryMapperImpl @Inject constructor() : HistoryMapper {

    override fun toHistoryEntity(history: History): HistoryEntity {
        return HistoryEntity(id = history.id, bookId = history.bookId, time = history.time)
    }

    override fun toHistory(historyEntity: HistoryEntity): History {
        return History(id = historyEntity.id, bookId = historyEntity.bookId, time = historyEntity.time)
    }
}
