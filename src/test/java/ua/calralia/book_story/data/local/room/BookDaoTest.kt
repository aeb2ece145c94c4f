/*
 * Exercises the book DAO of a Room database opened with the same three migrations, covering books,
 * reading history and color presets in turn. Each test writes rows through the DAO and checks them
 * through its queries, relying on generated ids that start at 1 and follow insertion order.
 * allowMainThreadQueries lets the suspend DAO calls run inside runBlocking on the test thread, and
 * the database is closed after every test.
 */
package ua.calralia.book_story.data.local.room

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.library.category.Category

@RunWith(RobolectricTestRunner::class)
class BookDaoTest {
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BookDatabase::class.java, "book_db")
        .addMigrations(DatabaseHelper.firstMigration, DatabaseHelper.secondMigration, DatabaseHelper.thirdMigration)
        .allowMainThreadQueries().build()
    private val dao = db.bookDao()

    /**
     * Every book gets id 0, and the assertions show the DAO gives inserts fresh ids instead, so
     * the three books in the first test become 1, 2 and 3.
     */
    private fun book(title: String) =
        BookEntity(0, title, "Author", null, "/books/$title.txt", 0, 0, 0f, null, Category.READING)

    @After
    fun close() = db.close()

    @Test
    fun booksAreFoundByTitleAndIdThenUpdatedAndDeleted() = runBlocking {
        listOf("Dune", "Dune Messiah", "Emma").forEach { dao.insertBook(book(it)) }
        // The search matches any part of the title regardless of case, so "dUNE" finds Dune and
        // Dune Messiah but not Emma.
        assertEquals(listOf(1, 2), dao.searchBooks("dUNE").map { it.id })
        // An id with no row, such as 9, is skipped rather than failing the whole lookup.
        assertEquals(listOf("Dune", "Emma"), dao.findBooksById(listOf(1, 3, 9)).map { it.title })

        dao.updateBooks(listOf(dao.findBookById(2).copy(category = Category.DROPPED, progress = 0.75f)))
        // Comparing the whole entity shows that only category and progress changed and every other
        // column kept its inserted value.
        assertEquals(book("Dune Messiah").copy(id = 2, category = Category.DROPPED, progress = 0.75f), dao.findBookById(2))

        dao.deleteBooks(dao.findBooksById(listOf(1, 2)))
        // An empty query matches every remaining book.
        assertEquals(listOf("Emma"), dao.searchBooks("").map { it.title })
        // A deleted book's id no longer finds a row.
        assertEquals(IllegalStateException::class, runCatching { dao.findBookById(1) }.exceptionOrNull()!!::class)
    }

    @Test
    fun historyGivesTheLatestEntryAndIsDeletedPerBookOrWhole() = runBlocking {
        // The rows get ids 1 to 4 in this order, so book 1's row with time 30 is id 2.
        listOf(1 to 10L, 1 to 30L, 1 to 20L, 2 to 5L).forEach { (bookId, time) -> dao.insertHistory(HistoryEntity(null, bookId, time)) }
        // The latest entry is chosen by time, not by insertion: row 3 (time 20) came later than
        // row 2 but is older.
        assertEquals(HistoryEntity(2, 1, 30), dao.getLatestHistoryForBook(1))
        assertNull(dao.getLatestHistoryForBook(3))

        // Only book 1's three rows go, which leaves row 4 of book 2.
        dao.deleteBookHistory(1)
        assertEquals(listOf(HistoryEntity(4, 2, 5)), dao.getHistory())
        dao.deleteHistory(dao.getHistory())
        dao.insertHistory(HistoryEntity(null, 2, 6))
        // deleteWholeHistory removes rows of every book without taking them as arguments.
        dao.deleteWholeHistory()
        assertEquals(emptyList<HistoryEntity>(), dao.getHistory())
    }

    @Test
    fun colorPresetsAreUpsertedListedByOrderAndDeleted() = runBlocking {
        // A null id inserts a new preset; the last value is the order the list is sorted by.
        dao.updateColorPreset(ColorPresetEntity(null, "Light", -1, 0, false, 1))
        dao.updateColorPreset(ColorPresetEntity(null, "Dark", 0, -1, true, 0))
        // An existing id updates that preset instead of adding one.
        dao.updateColorPreset(ColorPresetEntity(1, "Light", -1, 0, true, 1))
        // Dark comes first because its order is 0, even though its id is higher.
        assertEquals(listOf(ColorPresetEntity(2, "Dark", 0, -1, true, 0), ColorPresetEntity(1, "Light", -1, 0, true, 1)),
            dao.getColorPresets())

        dao.deleteColorPreset(ColorPresetEntity(2, "Dark", 0, -1, true, 0))
        assertEquals(listOf(1), dao.getColorPresets().map { it.id })
    }
}
