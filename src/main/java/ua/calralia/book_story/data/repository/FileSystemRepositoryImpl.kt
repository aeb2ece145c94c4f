/*
 * Finds book files on the device that are not in the library yet, and reads a chosen file into a
 * book with its cover. Both the file walk and the parsing run on the IO dispatcher.
 */
package ua.calralia.book_story.data.repository

import android.app.Application
import android.os.Environment
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.repository.FileSystemRepository

class FileSystemRepositoryImpl @Inject constructor(
    private val application: Application,
    private val database: BookDao,
    private val fileParser: FileParser
) : FileSystemRepository {

    override suspend fun getFilesFromDevice(): List<SelectableFile> {
        // An empty search collects every stored book's path into a set, so each file found below
        // costs one set lookup.
        val bookPaths = database.searchBooks("").map { it.filePath }.toSet()
        return withContext(Dispatchers.IO) {
            // walk goes through the whole tree lazily, directories included, and toList inside
            // withContext makes it run on IO. A file is kept by its extension in any case, so
            // "a.HTM" counts as HTML. A file is left out when its path equals a stored path
            // exactly.
            Environment.getExternalStorageDirectory().walk()
                .filter { it.isFile && BrowseFileFormat.of(it.path) != null && it.path !in bookPaths }
                .map { SelectableFile(name = it.name, path = it.path, size = it.length(), lastModified = it.lastModified()) }
                .toList()
        }
    }

    override suspend fun getBookFromFile(file: File): BookWithCover? {
        return withContext(Dispatchers.IO) { fileParser.parse(file) }
    }
}
