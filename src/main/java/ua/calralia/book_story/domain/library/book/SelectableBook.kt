package ua.calralia.book_story.domain.library.book

/**
 * A book in the library's list, selected or not.
 */
data class SelectableBook(
    @JvmField val book: Book,
    @JvmField val selected: Boolean
)
