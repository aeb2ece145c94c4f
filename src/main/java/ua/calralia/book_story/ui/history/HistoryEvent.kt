package ua.calralia.book_story.ui.history

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Immutable
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.history.History

/**
 * The history screen's events; EventDispatchFunction, EventSenderFunction, EventCallbackFunction and the reader send
 * some of them.
 */
@Immutable
sealed class HistoryEvent {
    /** Reads the history again; [showIndicator] for a pull to refresh. */
    data class OnRefreshList(val showIndicator: Boolean) : HistoryEvent()
    data class OnSearchVisibility(val show: Boolean) : HistoryEvent()
    data class OnRequestFocus(val focusRequester: FocusRequester) : HistoryEvent()
    data class OnSearchQueryChange(val query: String) : HistoryEvent()
    data object OnSearch : HistoryEvent()
    /** Deletes the entry and offers to undo it in a snackbar. */
    data class OnDeleteHistoryElement(
        val history: History,
        val snackbarHostState: SnackbarHostState,
        val context: Context
    ) : HistoryEvent()
    data object OnDismissDialog : HistoryEvent()
    data object OnShowDeleteWholeHistoryDialog : HistoryEvent()
    data object OnActionDeleteWholeHistoryDialog : HistoryEvent()
    data class OnInsertHistory(val history: History) : HistoryEvent()
}
