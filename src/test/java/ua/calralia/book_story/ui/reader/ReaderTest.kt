/*
 * Drives the reader on books written as files, each added through InsertBook and opened by pushing
 * a ReaderScreen onto the activity's Navigator. The reader loads text off the main thread, so
 * waitFor runs the main looper in short rounds until the ReaderModel stops loading, then settles
 * the UI. press() sends raw touch events to the window, for drags, taps and long presses at a
 * chosen point. The tests read results from shown texts, the activity-scoped models, the database
 * held open in data, and the intents Robolectric records. Native graphics lays text out in lines,
 * so positions and scrolling behave as on a device.
 */
package ua.calralia.book_story.ui.reader

import android.app.SearchManager
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Magnifier
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.use_case.book.GetBooks
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out in lines, as on a device
class ReaderTest {
    /**
     * Opened for the whole test alongside the app's own access and closed after it, so the tests
     * can read saved progress and history.
     */
    private val data = TestData()
    /**
     * Started for each test instance, before any book exists, so every test opens its book through
     * the Navigator.
     */
    private val app = AppDriver().settle()

    @After
    fun close() {
        AppDriver.quit()
        data.database.close()
    }

    /** Adds a book of this file through the app's use case and opens it in the reader; gives its id. */
    private fun open(title: String, file: File): Int = runBlocking {
        InsertBook(data.bookRepository).execute(BookWithCover(Book(title = title, author = null, description = null,
            filePath = file.path, coverImage = null), null))
        // Finds the new book by title; single() fails unless exactly one book matches, so titles
        // must be unique within a test.
        GetBooks(data.bookRepository).execute(title).single().id
    }.also { open(it) }

    /**
     * Gives the activity-scoped instance the app itself uses.
     */
    private fun <T : ViewModel> model(type: Class<T>) = ViewModelProvider(app.activity as ComponentActivity)[type]

    private fun open(id: Int) {
        model(Navigator::class.java).navigate(ReaderScreen(id))
        // The text is read on other threads; the loading indicator's endless animation is not let run meanwhile
        waitFor { !model(ReaderModel::class.java).state.value.isLoading }
    }

    /** Runs the main thread's due tasks until [done] (the database works on other threads), then lets the UI settle. */
    private fun waitFor(done: () -> Boolean) {
        // At most 200 rounds of 20 ms, about four seconds; if the wait runs out it carries on
        // quietly and the next assertion decides.
        for (i in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(20)
        }
        app.settle()
    }

    /** Presses [at] (the middle of the screen) and drags up by [dy] pixels, in 100 ms, or holds it for [hold] ms. */
    private fun press(dy: Float = 0f, hold: Long = 0, at: Offset? = null) {
        val view = app.activity.window.decorView
        // Without a point given, the press lands in the middle of the decor view.
        val (x, y0) = at ?: Offset(view.width / 2f, view.height / 2f)
        // One down time is shared by every event of the gesture.
        val down = SystemClock.uptimeMillis()
        // Each event is let reach the gesture detectors, which run on the main thread's queue, before the next
        fun send(action: Int, y: Float) {
            // The drag goes up, so y is taken from the start: dy = 300 ends 300 px above it.
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y0 - y, 0)
            view.dispatchTouchEvent(event)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        send(MotionEvent.ACTION_DOWN, 0f)
        // A long press is timed by the coroutines' clock, which is the real one
        repeat((hold / 50).toInt()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, dy * it / 10) }
        send(MotionEvent.ACTION_UP, dy)
    }

    /**
     * Keeps the shown paragraph lines of the chapter books, as in "Economy paragraph 3.".
     */
    private fun paragraphs() = app.texts().filter { " paragraph " in it }
    /**
     * Fails unless exactly one shown text ends in "%", so the menus must be showing.
     */
    private fun progress() = app.texts().single { it.endsWith("%") }

    @Test
    fun readsInChaptersWithMenusDrawerAndCheckpointKeepsThePlaceAndRecordsHistory() {
        // Two chapters of 40 paragraphs each, long enough that jumping to Solitude scrolls Economy
        // out of view.
        val html = File(app.activity.filesDir, "walden.html").text("<html><body>" + listOf("Economy", "Solitude").joinToString("") { chapter ->
            "<h1>$chapter</h1>" + (1..40).joinToString("") { "<p>$chapter paragraph $it.</p>" }
        } + "</body></html>")
        val id = open("Walden", html)
        assertTrue(app.texts().containsAll(listOf("Economy", "Economy paragraph 1.", "Economy paragraph 2.")))

        // A tap on the text shows the menus, whose bar carries the title; a second tap hides them.
        app.click("Economy paragraph 1.")
        assertTrue("Walden" in app.texts())
        app.click("Economy paragraph 1.")
        assertFalse("the menus hide again", "Walden" in app.texts())

        // Showing the menus keeps the place as the checkpoint; the drawer lists the chapters and jumps to one
        app.click("Economy paragraph 1.").click("Chapters")
        assertTrue(app.texts().containsAll(listOf("Chapters", "Economy", "Solitude")))
        app.click("Solitude")
        assertTrue("Solitude paragraph 1." in app.texts())
        assertFalse("Economy paragraph 1." in app.texts())
        // The jump moves the progress off 0%; going back returns it there.
        assertNotEquals("0%", progress())
        app.click("Go back to where you were")
        assertTrue("Economy paragraph 1." in app.texts())
        assertEquals("0%", progress())

        // Scrolling by hand hides the menus and moves the progress on
        press(dy = 300f)
        // Lets the scroll finish before the shown paragraphs are read.
        app.settle()
        assertFalse("Walden" in app.texts())
        val shown = paragraphs()
        // Tapping a shown paragraph brings the menus, and so the progress, back.
        app.click(shown.last())
        assertNotEquals("0%", progress())

        app.click("Back")
        // Back pops the reader; one item left on the stack means it has gone and its place has
        // been saved.
        waitFor { model(Navigator::class.java).items.value.size == 1 }
        val saved = runBlocking { data.bookRepository.getBookById(id) }
        assertTrue(saved.scrollIndex > 0 && saved.progress > 0f)
        // One reading session is one history entry for this book.
        assertEquals(listOf(id), runBlocking { data.dao.getHistory() }.map { it.bookId })

        open(id)
        // Reopening shows the same paragraphs, so the saved place is restored.
        assertEquals(shown, paragraphs())
    }

    @Test
    fun doubleTapSendsTheParagraphToTheTranslator() {
        // Turns the double tap setting on through MainModel before the book opens.
        model(MainModel::class.java).onEvent(MainEvent.OnChangeDoubleClickTranslation(true))
        // 300 words make one long paragraph that fills the middle of the screen, where press()
        // taps.
        val paragraph = (1..300).joinToString(" ") { "word$it" }
        open("Translated", File(app.activity.filesDir, "book.txt").text("Economy\n$paragraph"))

        press()
        // The two taps land 50 ms apart, close enough to count as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        press()
        app.settle()
        val intent = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_PROCESS_TEXT, intent.action)
        // The whole paragraph, not one word, goes to the translator.
        assertEquals(paragraph, intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT))
    }

    @Test
    fun aLockedMenuStaysOnATap() {
        open("Locked", File(app.activity.filesDir, "locked.txt").text("Economy\nA paragraph to tap."))
        // Once locked, a tap on the text keeps the menus and their title bar.
        app.click("A paragraph to tap.").click("Lock the menus").click("A paragraph to tap.")
        assertTrue("Locked" in app.texts())
        app.click("Unlock the menus").click("A paragraph to tap.")
        assertFalse("Locked" in app.texts())
    }

    @Test
    fun theCheckpointIsResetToTheCurrentPlace() {
        open("Walden", File(app.activity.filesDir, "walden.html").text("<html><body>" + listOf("Economy", "Solitude")
            .joinToString("") { chapter -> "<h1>$chapter</h1>" + (1..40).joinToString("") { "<p>$chapter paragraph $it.</p>" } } +
            "</body></html>"))
        // Making the current place the checkpoint removes the way back, since the place and the
        // checkpoint are the same.
        app.click("Economy paragraph 1.").click("Chapters").click("Solitude").click("Make this place the checkpoint")
        assertFalse("Go back to where you were" in app.texts())
        app.click("Chapters").click("Economy").click("Go back to where you were")
        // Going back now lands on Solitude, the new checkpoint.
        assertTrue("Solitude paragraph 1." in app.texts())
    }

    /** The selection's magnifier draws through surfaces Robolectric doesn't have: here it shows nothing. */
    @Implements(Magnifier::class)
    class ShadowMagnifier {
        /**
         * No-ops in place of the platform's magnifier, whose drawing surfaces Robolectric lacks.
         */
        @Implementation
        fun show(sourceCenterX: Float, sourceCenterY: Float, magnifierCenterX: Float, magnifierCenterY: Float) = Unit

        @Implementation
        fun dismiss() = Unit
    }

    @Test
    @Config(shadows = [ShadowMagnifier::class])
    fun selectedTextIsCopiedSharedSearchedAndLookedUp() {
        open("Selected", File(app.activity.filesDir, "selected.html").text("<html><body>" +
            (1..20).joinToString("") { "<p>Select these words $it.</p>" } + "</body></html>"))
        // The tap shows the menus, so the paragraph picked next must lie where they cover nothing.
        app.click("Select these words 1.")
        // "these" in a paragraph the menus leave clear
        val words = app.bounds("Select these words 10.").let { Offset(it.left + it.width * 0.4f, it.center.y) }
        // The selection's handles are popups, which ask for a frame each frame: frames follow the test's clock
        ShadowChoreographer.setPaused(true)
        // A 600 ms hold at that point selects the word under it and brings up the selection
        // actions.
        press(hold = 600, at = words)
        app.settle().click("Copy")
        val clipboard = app.activity.getSystemService(ClipboardManager::class.java)!!
        val word = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("these", word)

        // Selects the word anew, taps the action and gives the activity started for it.
        fun select(action: String): Intent {
            press(hold = 600, at = words)
            app.settle().click(action)
            return shadowOf(app.activity).nextStartedActivity
        }
        // Share starts a chooser, which wraps the send intent in EXTRA_INTENT.
        val share = select("Share").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(listOf(Intent.ACTION_SEND, word), listOf(share.action, share.getStringExtra(Intent.EXTRA_TEXT)))
        val search = select("Web search")
        assertEquals(listOf(Intent.ACTION_WEB_SEARCH, word), listOf(search.action, search.getStringExtra(SearchManager.QUERY)))
        val dictionary = select("Dictionary")
        assertEquals(listOf(Intent.ACTION_PROCESS_TEXT, word),
            listOf(dictionary.action, dictionary.getStringExtra(Intent.EXTRA_PROCESS_TEXT)))
    }

    @Test
    fun aMissingFileLeadsToBookInfoWhereItsPathIsMended() {
        val file = File(app.activity.filesDir, "found.txt").text("Economy\nFound at last.")
        // gone.txt is never written, so reading its text fails.
        open("Gone", File(app.activity.filesDir, "gone.txt"))
        assertTrue(app.texts().any { it.startsWith("Could not read the text of this book") })
        // The new path points to a file that exists, and Start reading reopens the reader with it.
        app.click("Change the file path").waitFor("OK").type(file.path).click("OK").click("Start reading")
        waitFor { !model(ReaderModel::class.java).state.value.isLoading }
        assertTrue("Found at last." in app.texts())
    }

    @Test
    fun fullscreenHidesTheSystemBarsAsTheBookShows() {
        // Fullscreen is turned on before the book opens, so the bars hide as the book shows.
        model(MainModel::class.java).onEvent(MainEvent.OnChangeFullscreen(true))
        open("Full", File(app.activity.filesDir, "full.txt").text("Economy\nAll the screen."))
        // Insets of the window's root view tell whether the status bar is shown.
        val insets = ViewCompat.getRootWindowInsets(app.activity.window.decorView)!!
        assertFalse(insets.isVisible(WindowInsetsCompat.Type.statusBars()))
    }
}
