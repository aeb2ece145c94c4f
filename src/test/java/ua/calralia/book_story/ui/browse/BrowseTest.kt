/*
 * Drives the Browse screen from a first launch, over files written to Robolectric's external
 * storage. The AllFilesAccess shadow's granted flag decides whether the app sees all-files access.
 * The tests set it before or during a run and reset it after each one so it doesn't carry over.
 * File names are picked out of the shown texts to check the list after search, sort, filter and
 * layout changes, and after a rescan and adding books. Every file gets the same modified time, so
 * the date label is known in advance.
 */
package ua.calralia.book_story.ui.browse

import android.os.Environment
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import java.io.File
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.ui.start.StartTest.AllFilesAccess

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AllFilesAccess::class])
class BrowseTest {
    /**
     * Months count from zero, so 2 is March: noon on 1 March 2024 in the default time zone.
     */
    private val march = GregorianCalendar(2024, 2, 1, 12, 0).timeInMillis

    @After
    fun revokeAccess() {
        AppDriver.quit()
        AllFilesAccess.granted = false
    }

    /**
     * Sets every file's modified time to the same instant, so the date in each label is known.
     */
    private fun file(path: String, text: String) =
        File(Environment.getExternalStorageDirectory(), path).text(text).setLastModified(march)

    /** From the first launch through the Start screen, whose "done" leads through Help to Browse. */
    private fun startAtBrowse(): AppDriver =
        AppDriver().settle().click("Next").click("Next").click("Grant").click("Next").click("Start reading")
            .click("Start reading") // Help, then Browse

    /**
     * Keeps texts shaped like a file name, a word, a dot and a word, such as "Emma.txt"; size
     * labels and titles have no such shape.
     */
    private fun AppDriver.files() = texts().filter { it.matches(Regex("\\w+\\.\\w+")) }

    @Test
    fun listsTheBookFilesThatSearchSortFilterAndLayoutChange() {
        AllFilesAccess.granted = true
        // 42 letters plus 3000 spaces make 3042 bytes, so Emma.txt is far larger than the 21-byte
        // Walden.html.
        file("Books/Emma.txt", "Emma Woodhouse, handsome, clever, and rich" + " ".repeat(3000))
        file("Download/Walden.html", "<title>Walden</title>")
        // The .docx file isn't a book format, so it never shows in the list.
        file("Download/letter.docx", "not a book format")
        val app = startAtBrowse().waitFor("Emma.txt")
        // In an English locale the March date reads like "01 Mar 2024".
        val day = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(march)
        assertEquals(listOf("Emma.txt", "Walden.html"), app.files())
        // 21 bytes is 21/1024, about 0.02 KB: Walden's label in the list.
        assertTrue(app.texts().toString(), "0.02 KB, $day" in app.texts())

        app.click("Search").type("WAL")
        assertEquals(listOf("Walden.html"), app.files())
        app.click("Close search").click("Sort and filter")

        // By size, then the other way round; without .txt files; as a grid (its labels round the size)
        app.click("Sort").click("Size")
        // Size sorts smallest first, 21 bytes before 3042; a second tap on Size reverses the
        // order.
        assertEquals(listOf("Walden.html", "Emma.txt"), app.files())
        app.click("Size")
        assertEquals(listOf("Emma.txt", "Walden.html"), app.files())
        // Choosing .txt in the filter drops the .txt files; choosing it again brings them back.
        app.click("Filter").click(".txt")
        assertEquals(listOf("Walden.html"), app.files())
        app.click(".txt").click("Layout").click("Grid")
        // The grid rounds sizes to whole units: Emma's 3042 bytes are 2.97 KB, shown as "3 KB".
        assertTrue(app.texts().toString(), "3 KB, $day" in app.texts())
    }

    @Test
    fun asksForAccessRescansOnPullAndAddsTheReadableFilesAsBooks() {
        AllFilesAccess.granted = true
        file("Books/Emma.txt", "Emma Woodhouse, handsome, clever, and rich")
        file("Download/broken.fb2", "no FictionBook")
        // Stops on the Start screen's last page, with access granted, before Browse is reached.
        val app = AppDriver().settle().click("Next").click("Next").click("Grant").click("Next")

        // Access taken back before Browse shows: it asks, the system page grants it, then the files show
        AllFilesAccess.granted = false
        // The two taps pass Start and Help; with access taken back, Browse asks for it and Grant
        // opens the system page.
        app.click("Start reading").click("Start reading").click("Grant")
        assertEquals(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(app.activity).nextStartedActivity.action
        )
        AllFilesAccess.granted = true
        // The second Grant finds the flag set and the list loads.
        app.click("Grant").waitFor("Emma.txt")

        // Written after the first scan, so it shows only once the pull gesture makes the app scan
        // again.
        file("Download/Walden.html", "<title>Walden</title>")
        app.pullDown().waitFor("Walden.html")

        // "Files: 3" counts Emma.txt, broken.fb2 and Walden.html; the add dialog then lists what
        // it could parse and marks broken.fb2 as unreadable.
        app.click("Files: 3").click("Add the selected files").waitFor("Walden")
        assertTrue("This file cannot be read and will not be added" in app.texts())
        // Only the two readable files are added, as the toast's count says.
        app.click("Add").waitUntil { ShadowToast.getTextOfLatestToast() == "Books added: 2" }
        val books = runBlocking { TestData().dao.searchBooks("") }
        assertEquals(listOf("Emma", "Walden"), books.map { it.title }.sorted())

        // Added files leave the Browse list, so only broken.fb2 is left.
        app.click("Browse").waitFor("broken.fb2")
        assertEquals(listOf("broken.fb2"), app.files())
    }

    /** Drags down over the middle of the screen, as a finger pulls a list to refresh it. */
    private fun AppDriver.pullDown(): AppDriver = apply {
        val view = activity.window.decorView
        val start = SystemClock.uptimeMillis()
        // Every event shares the first event's down time; step n lands n*16 ms later and n*15 px
        // lower, starting a third of the way down the view.
        fun touch(action: Int, step: Int) = view.dispatchTouchEvent(
            MotionEvent.obtain(start, start + step * 16L, action, view.width / 2f, view.height / 3f + step * 15f, 0)
        )
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        settle()
    }
}
