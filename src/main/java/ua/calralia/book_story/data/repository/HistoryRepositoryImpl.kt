/*
 * Stores and reads reading history through BookDao. HistoryMapper turns domain History entries
 * into database entities on the way in and back on the way out. Calls that take only a book id go
 * to the DAO unmapped.
 */
package ua.calralia.book_story.data.repository

import javax.inject.Inject
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.history.HistoryMapper
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.repository.HistoryRepository

class HistoryRepositoryImpl @Inject constructor(
    private val database: BookDao,
    private val historyMapper: HistoryMapper
) : HistoryRepository {

    override suspend fun insertHistory(history: History) {
        database.insertHistory(historyMapper.toHistoryEntity(history))
    }

    override suspend fun getHistory(): List<History> {
        return database.getHistory().map { historyMapper.toHistory(it) }
    }

    override suspend fun deleteHistory(history: List<History>) {
        // Entries to delete are mapped back to entities first, one mapper call per entry, and sent
        // to the DAO in a single call.
        database.deleteHistory(history.map { historyMapper.toHistoryEntity(it) })
    }

    override suspend fun deleteWholeHistory() {
        database.deleteWholeHistory()
    }

    override suspend fun getLatestHistoryForBook(bookId: Int): History? {
        // A book with no history gives null from the DAO, and that null is passed on without
        // mapping.
        return database.getLatestHistoryForBook(bookId)?.let { historyMapper.toHistory(it) }
    }

    override suspend fun deleteBookHistory(bookId: Int) {
        database.deleteBookHistory(bookId)
    }
}
