/*
 * Follows files from the device scan to library books. Files are written under the external
 * storage folder; GetFilesFromDevice lists those whose extension the app reads, GetBookFromFile
 * parses one, InsertBook stores the result, and the next scan leaves stored files out.
 */
package ua.calralia.book_story.data.repository

import android.os.Environment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.domain.use_case.book.GetBooks
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.domain.use_case.file_system.GetBookFromFile
import ua.calralia.book_story.domain.use_case.file_system.GetFilesFromDevice

@RunWith(RobolectricTestRunner::class)
class FileSystemRepositoryImplTest {
    private val data = TestData()
    private val getFilesFromDevice = GetFilesFromDevice(data.fileSystemRepository)
    private val getBookFromFile = GetBookFromFile(data.fileSystemRepository)
    private val insertBook = InsertBook(data.bookRepository)

    @After
    fun close() = data.database.close()

    @Test
    fun filesOfSupportedFormatsInStorageBecomeBooksAndLeaveTheList() = runBlocking {
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Books/classics/Emma.TXT").text("Emma Woodhouse, handsome, clever, and rich")
        File(storage, "Download/walden.htm").text("<title>Walden</title>")
        File(storage, "Download/broken.fb2").text("no FictionBook")
        File(storage, "Download/letter.docx").text("not a book format")
        File(storage, "Download/cover.png").text("not a book format")

        // Sorting removes any dependence on the order of the scan; uppercase "E" sorts before
        // lowercase letters, so Emma.TXT comes first.
        val files = getFilesFromDevice.execute().sortedBy { it.name }
        // The extension matches regardless of case and nested folders are searched; .htm counts,
        // while docx and png do not, and the broken fb2 is listed because listing looks only at
        // the extension.
        assertEquals(listOf("Emma.TXT", "broken.fb2", "walden.htm"), files.map { it.name })
        // The size is the file's length in bytes.
        assertEquals(File(storage, "Books/classics/Emma.TXT").length(), files[0].size)

        // The file no parser reads gives no book; the others are added and then no longer listed.
        val books = files.map { getBookFromFile.execute(File(it.path)) }
        // Index 1 is broken.fb2 after sorting.
        assertNull(books[1])
        books.filterNotNull().forEach { insertBook.execute(it) }
        // Walden comes before Emma although Emma was inserted first: without history, newer books
        // are listed first.
        assertEquals(listOf("Walden", "Emma"), GetBooks(data.bookRepository).execute("").map { it.title })
        // A file whose book is already in the library is no longer listed, while the unreadable
        // one stays.
        assertEquals(listOf("broken.fb2"), getFilesFromDevice.execute().map { it.name })
    }
}
