package ua.calralia.book_story.domain.library.book

/**
 * One file in the Browse add dialog: the book read from the file named [fileName], or null where no parser could
 * read it (the dialog reports it and adds nothing for it).
 */
data class SelectableNullableBook(
    val fileName: String,
    val book: BookWithCover?,
    val selected: Boolean
)
