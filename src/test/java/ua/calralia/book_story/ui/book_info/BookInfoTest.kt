/*
 * Runs the book info screen in Robolectric, from the book's fields down to its cover, category and
 * deletion. Each test first seeds the database through TestData and the InsertBook use case, then
 * closes that database so the app opens its own. It then drives the screen by the texts it shows
 * through AppDriver. Results are checked on screen and by reading book 1 back through a fresh
 * TestData in book(), so each assertion sees what the app stored. AppDriver.quit runs after every
 * test.
 */
package ua.calralia.book_story.ui.book_info

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.format.Formatter
import android.util.Base64
import java.io.File
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.png
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.data.local.dto.HistoryEntity
import ua.calralia.book_story.domain.use_case.book.InsertBook

/**
 * Native graphics gives decoded bitmaps their real pixel size, which coverWidth measures; the
 * qualifiers fix a phone-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class BookInfoTest {
    @After
    fun quit() = AppDriver.quit()

    /**
     * JUnit makes a new instance for each test, so the book file is written again in the app's
     * cache directory before every test.
     */
    private val dir = RuntimeEnvironment.getApplication().cacheDir
    /** A book file that holds a 2x2 cover. */
    private val file = File(dir, "war.fb2").text("""<?xml version="1.0" encoding="utf-8"?>
        <FictionBook xmlns:l="http://www.w3.org/1999/xlink"><description><title-info>
        <author><first-name>Leo</first-name><last-name>Tolstoy</last-name></author><book-title>War and Peace</book-title>
        <annotation><p>An epic.</p></annotation><coverpage><image l:href="#c.png"/></coverpage></title-info></description>
        <body><p>Well, Prince</p></body><binary id="c.png">${Base64.encodeToString(png(), Base64.DEFAULT)}</binary></FictionBook>""")

    /** Adds the book as Browse does, read at time 1000, and opens its info from the library. */
    private fun open(): AppDriver = runBlocking {
        val data = TestData()
        InsertBook(data.bookRepository).execute(data.fileParser.parse(file)!!)
        // The null id lets the database assign one, and book id 1 is the book just inserted into
        // the empty database; this entry is the "last read" time the details show.
        data.dao.insertHistory(HistoryEntity(null, 1, 1000))
        // Closed before the app starts, so only the app's own instance writes from here on.
        data.database.close()
        // The description shows only on the info screen, so waiting for it confirms the tap on the
        // library entry opened the screen.
        AppDriver.pastStart().waitUntil { "War and Peace" in texts() }.click("War and Peace").waitUntil { "An epic." in texts() }
    }

    /**
     * Opens the database afresh, reads book 1 and closes it again, so it can be called between UI
     * steps while the app runs.
     */
    private fun book() = TestData().run { runBlocking { bookRepository.getBookById(1) }.also { database.close() } }

    /**
     * Decodes the stored cover file; the width tells the covers apart, 2 for the one in the fb2
     * file and 5 for png(5).
     */
    private fun coverWidth() = File(book().coverImage!!.path!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size).width }

    @Test
    fun titleAuthorDescriptionAndPathAreEditedAndTheDetailsShowTheFile() {
        val app = open()
        assertTrue("Leo Tolstoy" in app.texts())
        app.click("War and Peace").type("War").click("OK").waitUntil { "War" in texts() }
        app.click("Leo Tolstoy").type("L. Tolstoy").click("OK").waitUntil { "L. Tolstoy" in texts() }
        // Typing a space as the description ends in "No description" on screen and in a null
        // description in storage, as the last assertion checks.
        app.click("An epic.").type(" ").click("OK").waitUntil { "No description" in texts() }

        // Medium date with short time, the same format the details use for the file's modified
        // time and for the read time.
        val dates = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        app.click("Details")
        // The path, the size as the platform formats it for the activity's locale, the file's
        // modified time, and 1000 ms since the epoch, the history entry's time.
        val details = listOf(file.path, Formatter.formatFileSize(app.activity, file.length()),
            dates.format(Date(file.lastModified())), dates.format(Date(1000)))
        // The message lists every shown text, so a failure shows which detail differs.
        assertTrue(app.texts().toString(), app.texts().containsAll(details))
        assertFalse("The file does not exist" in app.texts())

        // A path no file has is kept and said to be missing; that file holds no cover to reset to
        app.click("Edit").type("/gone.fb2").click("OK").click("Details").waitUntil { "/gone.fb2" in texts() }
        assertTrue("The file does not exist" in app.texts())
        // Cancel closes the reopened path dialog before the cover menu is opened.
        app.click("Edit").click("Cancel").click("Change the cover").waitUntil { "Change cover" in texts() }
        assertFalse("Reset cover" in app.texts())

        // Each edit is in storage: the new title, the new author, a null description and the
        // missing path.
        assertEquals(listOf("War", "L. Tolstoy", null, "/gone.fb2"), book().let { listOf(it.title, it.author, it.description, it.filePath) })
    }

    @Test
    fun theCoverChangesToAPickedImageResetsToTheFilesOneAndIsDeleted() {
        val app = open()
        // The cover path is kept so that after the change the test can check the old file is gone.
        val fileCover = book().coverImage!!
        assertEquals(2, coverWidth())

        app.click("Change the cover").waitUntil { "Reset cover" in texts() }.click("Change cover")
        // Robolectric records the picker the app starts for a result instead of showing it.
        val picker = shadowOf(app.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        val image = File(dir, "picked.png").apply { writeBytes(png(5)) }
        // Answers that picker with a 5-pixel-wide image as a file Uri, as a gallery would.
        shadowOf(app.activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // The sheet closing marks the picked image as applied.
        app.waitUntil { "Change cover" !in texts() }
        assertEquals(5, coverWidth())
        assertFalse("the replaced cover file is deleted", File(fileCover.path!!).exists())

        // Reset reads the cover from the book file again, so the width goes back to 2.
        app.click("Change the cover").waitUntil { "Reset cover" in texts() }.click("Reset cover").waitUntil { "Reset cover" !in texts() }
        assertEquals(2, coverWidth())

        app.click("Change the cover").waitUntil { "Delete cover" in texts() }.click("Delete cover").waitUntil { "Delete cover" !in texts() }
        assertNull(book().coverImage)
    }

    @Test
    fun theBookMovesToAnotherCategoryThenIsDeletedWithItsHistory() {
        val app = open()
        // The library opens on another tab, so the moved book disappears from view until the
        // Dropped tab is chosen.
        app.click("Move").click("Dropped").click("OK").waitUntil { "Library" in texts() && "War and Peace" !in texts() }
        app.click("Dropped").waitUntil { "War and Peace" in texts() }

        app.click("War and Peace").waitUntil { "Delete" in texts() }.click("Delete").click("OK")
            .waitUntil { "Library" in texts() && "War and Peace" !in texts() }
        // An empty query is taken to match every book, so the joined list is empty only when both
        // the book and its history row are gone.
        assertTrue(runBlocking { TestData().let { it.dao.searchBooks("") + it.dao.getHistory() }.isEmpty() })
    }
}
