package ua.calralia.book_story.data.mapper.book

import ua.calralia.book_story.data.local.dto.BookEntity
import ua.calralia.book_story.domain.library.book.Book

interface BookMapper {

    fun toBookEntity(book: Book): BookEntity

    /**
     * The book of this row; [Book.lastOpened] is left null (the row does not hold it).
     */
    fun toBook(bookEntity: BookEntity): Book
}
