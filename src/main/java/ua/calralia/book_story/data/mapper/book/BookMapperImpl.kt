/*
 * Converts between the domain Book and its Room row field by field; only the cover changes type,
 * since a Uri is stored as its string form.
 */
package ua.calralia.book_story.data.mapper.book

import android.net.Uri
import javax.inject.Inject
import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.domain.library.book.Book

class BookMapperImpl @Inject constructor() : BookMapper {

    /**
     * The id is copied as is, so a new Book with id 0 becomes a row with id 0, which the book
     * insert turns into a fresh key.
     */
    override fun toBookEntity(book: Book): BookEntity {
        return BookEntity(
            id = book.id,
            title = book.title,
            author = book.author,
            description = book.description,
            filePath = book.filePath,
            scrollIndex = book.scrollIndex,
            scrollOffset = book.scrollOffset,
            progress = book.progress,
            image = book.coverImage?.toString(),
            category = book.category
        )
    }

    /**
     * The cover string goes back through Uri.parse, and a null image gives a null cover.
     */
    override fun toBook(bookEntity: BookEntity): Book {
        return Book(
            id = bookEntity.id,
            title = bookEntity.title,
            author = bookEntity.author,
            description = bookEntity.description,
            filePath = bookEntity.filePath,
            coverImage = bookEntity.image?.let { Uri.parse(it) },
            scrollIndex = bookEntity.scrollIndex,
            scrollOffset = bookEntity.scrollOffset,
            progress = bookEntity.progress,
            category = bookEntity.category
        )
    }
}
