package ua.calralia.book_story.ui.library

import androidx.compose.runtime.Immutable
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.Category

@Immutable
sealed class LibraryEvent {
    /** Reads the books again; [showIndicator] for a pull to refresh. */
    data class OnRefreshList(val showIndicator: Boolean) : LibraryEvent()
    data class OnSearchVisibility(val show: Boolean) : LibraryEvent()
    data class OnRequestFocus(val focusRequester: FocusRequester) : LibraryEvent()
    data class OnSearchQueryChange(val query: String) : LibraryEvent()
    data object OnSearch : LibraryEvent()
    /** Selects the book, or unselects it if it is selected. */
    data class OnSelectBook(val book: SelectableBook) : LibraryEvent()
    data object OnClearSelectedBooks : LibraryEvent()
    data object OnShowMoveDialog : LibraryEvent()
    data object OnShowDeleteDialog : LibraryEvent()
    data object OnDismissDialog : LibraryEvent()
    /** Moves the selected books to [category]. */
    data class OnActionMoveDialog(val category: Category) : LibraryEvent()
    /** Deletes the selected books. */
    data object OnActionDeleteDialog : LibraryEvent()
}
