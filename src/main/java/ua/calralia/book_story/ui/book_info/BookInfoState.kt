package ua.calralia.book_story.ui.book_info

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.library.book.Book

/**
 * [book] is empty until it is read; [dialog] and [bottomSheet] are those shown (BookInfoScreen's names) or null.
 */
@Immutable
data class BookInfoState(
    val book: Book = Book(title = "", author = null, description = null, filePath = "", coverImage = null),
    val dialog: String? = null,
    val bottomSheet: String? = null,
    val canResetCover: Boolean = false
)
