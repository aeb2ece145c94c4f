/*
 * Checks the History screen over two books and three reading entries stored through the app's own
 * use cases before launch. start() seeds the books as ids 1 and 2, closes its database and opens
 * History from the library. shown() keeps only titles, day headers and HH:mm times, so a plain
 * list equality checks grouping and order. After grouping, the tests cover search, deleting with
 * undo, clearing all, and opening the reader, seen through the activity's Navigator stack.
 */
package ua.calralia.book_story.ui.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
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
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.domain.use_case.history.InsertHistory
import ua.calralia.book_story.ui.reader.ReaderScreen

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HistoryTest {
    @After
    fun quit() = AppDriver.quit()

    private val titles = listOf("Dune", "Emma")
    private val today = LocalDate.now()

    /**
     * Turns a local day and time into epoch milliseconds in the system zone, the same zone the
     * screen shows times in; today at 9:05 shows as "09:05".
     */
    private fun at(day: LocalDate, hour: Int, minute: Int) =
        day.atTime(LocalTime.of(hour, minute)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    /**
     * Adds Dune (id 1) and Emma (id 2) and their history through the app's use cases, starts the app past the Start
     * screen and opens History.
     */
    private fun start(withHistory: Boolean = true): AppDriver = runBlocking {
        val data = TestData()
        titles.forEach { title ->
            val file = File.createTempFile(title, ".txt").apply { writeText("$title's first line.") }
            InsertBook(data.bookRepository).execute(
                BookWithCover(Book(title = title, author = null, description = null, filePath = file.path, coverImage = null), null)
            )
        }
        // Dune (id 1) is read yesterday at 20:00 and today at 9:05, and Emma (id 2) today at
        // 10:30.
        if (withHistory) listOf(1 to at(today.minusDays(1), 20, 0), 1 to at(today, 9, 5), 2 to at(today, 10, 30))
            .forEach { (bookId, time) -> InsertHistory(data.historyRepository).execute(History(bookId = bookId, time = time)) }
        data.database.close()
        AppDriver.pastStart().click("History")
    }

    private fun AppDriver.shown() =
        texts().filter { it in titles || it in listOf("Today", "Yesterday") || it.matches(Regex("\\d\\d:\\d\\d")) }

    @Test
    fun entriesShowTheirBookAndTimeLatestFirstUnderTheirDay() {
        val app = start().waitUntil { "Emma" in texts() }
        // Today comes before Yesterday, and within a day the later entry comes first: Emma at
        // 10:30 before Dune at 09:05.
        assertEquals(listOf("Today", "Emma", "10:30", "Dune", "09:05", "Yesterday", "Dune", "20:00"), app.shown())
    }

    @Test
    fun searchKeepsTheEntriesWhoseBookTitleHasTheQuery() {
        val app = start().waitUntil { "Emma" in texts() }
        // The search ignores case, "eMM" matching Emma; Yesterday's group goes entirely, since it
        // holds only Dune.
        app.click("Search").type("eMM").waitUntil { "Dune" !in texts() }
        assertEquals(listOf("Today", "Emma", "10:30"), app.shown())
    }

    @Test
    fun deletingAnEntryRemovesItAndUndoPutsItBack() {
        val app = start().waitUntil { "Emma" in texts() }
        // The first "Delete this entry" button belongs to the top entry, Emma's, and its removal
        // brings an Undo option.
        app.click("Delete this entry").waitUntil { "Emma" !in texts() && "Undo" in texts() }
        assertEquals(listOf("Today", "Dune", "09:05", "Yesterday", "Dune", "20:00"), app.shown())

        app.click("Undo").waitUntil { "Emma" in texts() }
        assertEquals(listOf("Today", "Emma", "10:30", "Dune", "09:05", "Yesterday", "Dune", "20:00"), app.shown())
    }

    @Test
    fun deletingTheWholeHistoryAsksThenLeavesThePlaceholder() {
        val app = start().waitUntil { "Emma" in texts() }
        app.click("Delete the whole history")
        // Deleting everything asks first, and Cancel leaves every entry in place.
        assertTrue("Delete every entry of the reading history?" in app.texts())
        app.click("Cancel")
        assertTrue("Emma" in app.texts())

        app.click("Delete the whole history").click("OK").waitUntil { "No books read yet" in texts() }
        assertTrue(app.shown().isEmpty())
        app.click("Go to the library")
        // The placeholder's button leaves History, so its text is no longer shown.
        assertFalse("No books read yet" in app.texts())
    }

    @Test
    fun tappingAnEntryOpensItsBookInTheReader() {
        val app = start().waitUntil { "Emma" in texts() }
        app.click("Emma")
        // The Navigator is an activity-scoped ViewModel, the same instance the app uses; the last
        // item is the screen now on top.
        val top = ViewModelProvider(app.activity as ComponentActivity)[Navigator::class.java].items.value.last()
        // Id 2 is Emma, the entry tapped.
        assertEquals(2, (top as ReaderScreen).bookId)
    }
}
