package ua.calralia.book_story.domain.repository

import android.graphics.Bitmap
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.reader.ReaderText

interface BookRepository {

    /**
     * The books whose title contains [query] in any case; an empty query gives all of them.
     */
    suspend fun getBooks(query: String): List<Book>

    /**
     * The books with these ids; an id no book has is left out.
     */
    suspend fun getBooksById(ids: List<Int>): List<Book>

    /**
     * The book with this id. Throws if there is none.
     */
    suspend fun getBookById(id: Int): Book

    /**
     * Stores the book under a new id, with its cover (if any) saved as an image file.
     */
    suspend fun insertBook(book: BookWithCover)

    suspend fun updateBooks(books: List<Book>)

    /**
     * Replaces the book's cover image file with [newCoverImage] (no cover if null) and stores the book with it.
     */
    suspend fun updateCoverImageOfBook(bookWithOldCover: Book, newCoverImage: Bitmap?)

    /**
     * The cover image the book's file holds (see FileParser): null if it holds none or cannot be read.
     */
    suspend fun getCoverImageFromFile(book: Book): Bitmap?

    /**
     * Deletes the books and their cover image files. Their history stays: see DeleteBooks.
     */
    suspend fun deleteBooks(books: List<Book>)

    /**
     * The text of the book file at [textPath] (see TextParser): empty if the file is gone or cannot be read.
     */
    suspend fun getBookText(textPath: String): List<ReaderText>
}
