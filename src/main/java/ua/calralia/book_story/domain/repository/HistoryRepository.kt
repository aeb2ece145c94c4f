package ua.calralia.book_story.domain.repository

import ua.calralia.book_story.domain.history.History

interface HistoryRepository {

    suspend fun insertHistory(history: History)

    suspend fun getHistory(): List<History>

    suspend fun deleteHistory(history: List<History>)

    suspend fun deleteWholeHistory()

    /**
     * The book's latest history entry, or null if it was never opened.
     */
    suspend fun getLatestHistoryForBook(bookId: Int): History?

    /**
     * Deletes every history entry of the book with this id.
     */
    suspend fun deleteBookHistory(bookId: Int)
}
