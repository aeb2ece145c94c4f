package ua.calralia.book_story.ui.history

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.history.History

/**
 * The history screen's events. A skeleton until the History issue, with the events EventDispatchFunction,
 * EventSenderFunction and the reader send.
 */
@Immutable
sealed class HistoryEvent {
    data class OnSearchVisibility(val show: Boolean) : HistoryEvent()
    data object OnSearch : HistoryEvent()
    data object OnDismissDialog : HistoryEvent()
    data object OnShowDeleteWholeHistoryDialog : HistoryEvent()
    data class OnInsertHistory(val history: History) : HistoryEvent()
}
