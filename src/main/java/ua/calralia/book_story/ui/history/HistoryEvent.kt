package ua.calralia.book_story.ui.history

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.history.History

@Immutable
sealed class HistoryEvent {
    data class OnInsertHistory(val history: History) : HistoryEvent()
}
