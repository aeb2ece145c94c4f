/*
 * Checks InsertHistory and GetLatestHistory together: the latest entry of a book is the one with
 * the greatest time, here id 2 with time 30, not the one inserted last, and a book with no entries
 * gives null.
 */
package ua.calralia.book_story.domain.use_case.history

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.domain.history.History

@RunWith(RobolectricTestRunner::class)
class HistoryUseCasesTest {
    private val data = TestData()

    @After
    fun close() = data.database.close()

    @Test
    fun theLatestInsertedEntryOfABookIsFound() = runBlocking {
        val insertHistory = InsertHistory(data.historyRepository)
        listOf(1 to 20L, 1 to 30L, 2 to 40L, 1 to 10L).forEach { (bookId, time) -> insertHistory.execute(History(bookId = bookId, time = time)) }

        val getLatestHistory = GetLatestHistory(data.historyRepository)
        assertEquals(History(2, 1, 30), getLatestHistory.execute(1))
        assertNull(getLatestHistory.execute(3))
    }
}
