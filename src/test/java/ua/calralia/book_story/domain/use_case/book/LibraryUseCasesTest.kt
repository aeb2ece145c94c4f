/*
 * Drives the book use cases over the repository and DAO from TestData. Five books are inserted
 * with the same 2×2 cover and history rows are written straight through the DAO, then listing
 * order, search, update, lookup by id and deletion with history and cover files are checked.
 */
package ua.calralia.book_story.domain.use_case.book

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.library.category.Category

@RunWith(RobolectricTestRunner::class)
class LibraryUseCasesTest {
    private val data = TestData()
    private val getBooks = GetBooks(data.bookRepository)

    @After
    fun close() = data.database.close()

    private suspend fun titles(query: String = "") = getBooks.execute(query).map { it.title }

    @Test
    fun booksAreListedLastOpenedFirstThenNewestSearchedMovedAndDeletedWithTheirHistory() = runBlocking {
        val cover = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        listOf("Dune", "Emma", "Dune Messiah", "Walden", "Ulysses").forEach { title ->
            InsertBook(data.bookRepository).execute(
                BookWithCover(Book(title = title, author = null, description = null, filePath = "/books/$title.txt", coverImage = null), cover)
            )
        }
        // Books get ids 1 to 5. Emma (2) was last opened at 50, Dune (1) at 10 and Dune Messiah
        // (3) at 5; the later row at time 1 does not move Dune down, so order follows each book's
        // latest time, and books without history follow with the newest first: Ulysses (5), then
        // Walden (4).
        listOf(1 to 10L, 2 to 50L, 3 to 5L, 1 to 1L).forEach { (bookId, time) -> data.dao.insertHistory(HistoryEntity(null, bookId, time)) }
        assertEquals(listOf("Emma", "Dune", "Dune Messiah", "Ulysses", "Walden"), titles())
        assertEquals(listOf("Dune", "Dune Messiah"), titles("dUNE"))

        val emma = GetBookById(data.bookRepository).execute(2)
        UpdateBook(data.bookRepository).execute(emma.copy(category = Category.DROPPED))
        // Id 9 has no book and is skipped, so single() finds only Emma.
        assertEquals(Category.DROPPED, GetBooksById(data.bookRepository).execute(listOf(2, 9)).single().category)

        val deleted = GetBooksById(data.bookRepository).execute(listOf(1, 2))
        // InsertBook stored each cover as a file, whose path is read from the book's cover URI.
        val covers = deleted.map { File(it.coverImage!!.path!!) }
        assertTrue(covers.all { it.exists() })
        DeleteBooks(data.bookRepository, data.historyRepository).execute(deleted)
        assertEquals(listOf("Dune Messiah", "Ulysses", "Walden"), titles())
        // Deleting the books also deletes their history, leaving only book 3's row, and their
        // cover files.
        assertEquals(listOf(3), data.dao.getHistory().map { it.bookId })
        assertFalse(covers.any { it.exists() })
    }
}
