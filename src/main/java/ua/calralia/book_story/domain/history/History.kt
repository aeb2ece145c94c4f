package ua.calralia.book_story.domain.history

/**
 * One reading history entry: the book with [bookId] was opened at [time] (epoch milliseconds).
 */
data class History(
    val id: Int? = null,
    val bookId: Int,
    val time: Long
)
