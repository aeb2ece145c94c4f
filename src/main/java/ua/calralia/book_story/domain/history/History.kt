package ua.calralia.book_story.domain.history

import ua.calralia.book_story.domain.library.book.Book

/**
 * One reading history entry: the book with [bookId] was opened at [time] (epoch milliseconds). [book] is that book
 * where the history screen has read it, else null.
 */
data class History(
    val id: Int? = null,
    val bookId: Int,
    val time: Long,
    val book: Book? = null
)
