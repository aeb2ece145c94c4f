package ua.calralia.book_story.domain.reader

/**
 * Where the reader was when the book was opened, to go back to: the list item [index], the [offset] in it and the
 * book's [progress] (0 to 1) there.
 */
data class Checkpoint(
    val index: Int,
    val offset: Int,
    val progress: Float
)
