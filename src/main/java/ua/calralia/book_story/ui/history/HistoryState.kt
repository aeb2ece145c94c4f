package ua.calralia.book_story.ui.history

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.history.GroupedHistory

/**
 * [history] holds the entries the search finds, a group per day, latest first; [dialog] is the dialog shown
 * ([HistoryScreen.DELETE_WHOLE_HISTORY_DIALOG]) or null.
 */
@Immutable
data class HistoryState(
    val history: List<GroupedHistory> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val showSearch: Boolean = false,
    val searchQuery: String = "",
    val dialog: String? = null
)
