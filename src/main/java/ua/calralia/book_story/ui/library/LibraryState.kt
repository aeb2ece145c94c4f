package ua.calralia.book_story.ui.library

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.library.book.SelectableBook

/**
 * [books] are those the search finds, in GetBooks' order; [dialog] is the dialog shown
 * ([LibraryScreen.MOVE_DIALOG], [LibraryScreen.DELETE_DIALOG]) or null.
 */
@Immutable
data class LibraryState(
    @JvmField val books: List<SelectableBook> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val showSearch: Boolean = false,
    val searchQuery: String = "",
    val hasSelectedItems: Boolean = false,
    val dialog: String? = null
)
