package ua.calralia.book_story.ui.history

import androidx.compose.runtime.Immutable

/**
 * The history screen's events. A skeleton until the History issue, with the events EventDispatchFunction and
 * EventSenderFunction send.
 */
@Immutable
sealed class HistoryEvent {
    data class OnSearchVisibility(val show: Boolean) : HistoryEvent()
    data object OnSearch : HistoryEvent()
    data object OnDismissDialog : HistoryEvent()
    data object OnShowDeleteWholeHistoryDialog : HistoryEvent()
}
