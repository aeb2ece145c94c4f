/*
 * Stores books in the database through BookDao and BookMapper, keeps their covers as JPEG files in
 * the app's files directory, and reads book files through the parsers on the IO dispatcher. Each
 * Book read from the database gets lastOpened from its newest history entry. Cover files go with
 * the rows: insertion saves a new file, a cover change deletes the old file and then saves the new
 * one, and deleting books removes their files after the rows.
 */
package ua.calralia.book_story.data.repository

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.book.BookMapper
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.repository.BookRepository

class BookRepositoryImpl @Inject constructor(
    private val application: Application,
    private val database: BookDao,
    private val bookMapper: BookMapper,
    private val fileParser: FileParser,
    private val textParser: TextParser
) : BookRepository {

    override suspend fun getBooks(query: String): List<Book> {
        return database.searchBooks(query).map { toBook(it) }
    }

    override suspend fun getBooksById(ids: List<Int>): List<Book> {
        return database.findBooksById(ids).map { toBook(it) }
    }

    override suspend fun getBookById(id: Int): Book {
        return toBook(database.findBookById(id))
    }

    override suspend fun insertBook(book: BookWithCover) {
        // The cover is written to disk before the row is inserted, so the row stores the file's
        // Uri, not the bitmap.
        val coverImage = book.coverImage?.let { saveCoverImage(it) }
        database.insertBook(bookMapper.toBookEntity(book.book.copy(coverImage = coverImage)))
    }

    override suspend fun updateBooks(books: List<Book>) {
        database.updateBooks(books.map { bookMapper.toBookEntity(it) })
    }

    override suspend fun updateCoverImageOfBook(bookWithOldCover: Book, newCoverImage: Bitmap?) {
        withContext(Dispatchers.IO) { bookWithOldCover.coverImage?.path?.let { File(it).delete() } }
        // A null newCoverImage removes the cover: the old file is deleted and the row is updated
        // with no cover.
        val coverImage = newCoverImage?.let { saveCoverImage(it) }
        updateBooks(listOf(bookWithOldCover.copy(coverImage = coverImage)))
    }

    override suspend fun getCoverImageFromFile(book: Book): Bitmap? = withContext(Dispatchers.IO) {
        fileParser.parse(File(book.filePath))?.coverImage
    }

    override suspend fun deleteBooks(books: List<Book>) {
        database.deleteBooks(books.map { bookMapper.toBookEntity(it) })
        withContext(Dispatchers.IO) {
            books.forEach { book -> book.coverImage?.path?.let { File(it).delete() } }
        }
    }

    override suspend fun getBookText(textPath: String): List<ReaderText> = withContext(Dispatchers.IO) {
        textParser.parse(File(textPath))
    }

    private suspend fun toBook(bookEntity: BookEntity): Book {
        // lastOpened is the time of the book's latest history entry, or null when there is none.
        // Each book costs one extra query.
        return bookMapper.toBook(bookEntity).copy(
            lastOpened = database.getLatestHistoryForBook(bookEntity.id)?.time
        )
    }

    /**
     * Saves the cover as a JPEG file of its own in the app's files and gives its Uri.
     */
    private suspend fun saveCoverImage(coverImage: Bitmap): Uri = withContext(Dispatchers.IO) {
        // A random UUID name makes every save a new file, so it never overwrites another cover.
        val file = File(application.filesDir, "covers/${UUID.randomUUID()}.jpg")
        file.parentFile?.mkdirs()
        file.outputStream().use { coverImage.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        Uri.fromFile(file)
    }
}
