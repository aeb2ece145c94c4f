/*
 * Covers the library's category tabs, sorting, search and multi-select against books inserted
 * through InsertBook before the app starts. start() stores each title with its category, adds
 * history rows straight through the DAO, closes the database and launches the app past the Start
 * screen. Book ids follow the insertion order from 1, which the history pairs rely on. shown()
 * keeps only the known titles, so assertions compare the visible order.
 */
package ua.calralia.book_story.ui.library

import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.domain.use_case.book.InsertBook

/** A phone's screen: three books to a row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LibraryTest {
    /**
     * Closes the app after each test.
     */
    @After
    fun quit() = AppDriver.quit()

    private val titles = listOf("Dune", "Emma", "Dune Messiah", "Walden")

    /**
     * Adds the books as Browse does (ids 1, 2, 3...), with history entries (book id to time), and starts the app past
     * the Start screen.
     */
    private fun start(books: List<Pair<String, Category>>, history: List<Pair<Int, Long>>): AppDriver = runBlocking {
        val data = TestData()
        books.forEach { (title, category) ->
            InsertBook(data.bookRepository).execute(
                BookWithCover(Book(title = title, author = null, description = null, filePath = "/$title.txt", coverImage = null, category = category), null)
            )
        }
        // A null id lets the database assign one; each pair links a book id to a read time.
        history.forEach { (bookId, time) -> data.dao.insertHistory(HistoryEntity(null, bookId, time)) }
        data.database.close()
        AppDriver.pastStart()
    }

    private fun AppDriver.shown() = texts().filter { it in titles }

    @Test
    fun booksAreInTheirCategoryTabLastReadFirstThenNewestAndAnEmptyTabSaysSo() {
        val app = start(
            listOf("Dune" to Category.READING, "Emma" to Category.READING, "Dune Messiah" to Category.READING, "Walden" to Category.PLANNING),
            listOf(1 to 10L)
        ).waitUntil { "Dune" in texts() }
        // Dune, read at 10, comes first; the unread books follow newest first, so Dune Messiah (id
        // 3) comes before Emma (id 2).
        assertEquals(listOf("Dune", "Dune Messiah", "Emma"), app.shown())

        app.click("Planning")
        // Walden was stored as Planning, so only that tab holds it.
        assertEquals(listOf("Walden"), app.shown())
        app.click("Already read")
        assertTrue("No books here yet" in app.texts())
    }

    @Test
    fun searchKeepsTheBooksWhoseTitleHasTheQueryUntilBackClosesIt() {
        val app = start(listOf("Dune" to Category.READING, "Emma" to Category.READING, "Dune Messiah" to Category.READING), emptyList())
            .waitUntil { "Emma" in texts() }
        // The search ignores case; with no history the two Dune books stay newest first.
        app.click("Search").type("dUNE").waitUntil { "Emma" !in app.texts() }
        assertEquals(listOf("Dune Messiah", "Dune"), app.shown())

        (app.activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        app.waitUntil { "Emma" in texts() }
        assertFalse("dUNE" in app.texts())
    }

    @Test
    fun selectedBooksMoveToAnotherTabOrAreDeletedWithTheirHistory() {
        // The read times are 10, 20 and 30 for ids 1 to 3, so the tab lists Walden, Emma, Dune.
        val app = start(
            listOf("Dune" to Category.READING, "Emma" to Category.READING, "Walden" to Category.READING),
            listOf(1 to 10L, 2 to 20L, 3 to 30L)
        ).waitUntil { "Dune" in texts() }
        assertFalse("Delete the selected books" in app.texts())
        // A long press starts selecting, and a plain tap then adds another book.
        app.longClick("Dune").click("Emma")
        assertTrue(listOf("2 selected", "Move the selected books", "Delete the selected books").all { it in app.texts() })

        app.click("Move the selected books").click("Dropped").click("OK").waitUntil { "Dune" !in app.texts() }
        assertEquals(listOf("Walden"), app.shown())
        app.click("Dropped")
        // In Dropped, Emma (read at 20) comes before Dune (read at 10).
        assertEquals(listOf("Emma", "Dune"), app.shown())

        app.longClick("Emma").click("Delete the selected books").click("OK").waitUntil { "Emma" !in app.texts() }
        assertEquals(listOf("Dune"), app.shown())
        // Only Emma's history (id 2) goes with her; Dune's and Walden's rows stay.
        assertEquals(listOf(1, 3), runBlocking { TestData().dao.getHistory().map { it.bookId }.sorted() })
    }
}
