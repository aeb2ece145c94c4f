package ua.calralia.book_story.domain.repository

interface HistoryRepository {

    /**
     * Deletes every history entry of the book with this id.
     */
    suspend fun deleteBookHistory(bookId: Int)
}
