/*
 * Registers a back handler that has no enabled flag, so it takes every back press while it is
 * composed. The press is handed to EventCallbackFunction along with searchVisibility, navigateBack
 * and showSearch.
 */
package ua.calralia.book_story.presentation.history

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.ui.history.EventCallbackFunction
import ua.calralia.book_story.ui.history.HistoryEvent

/**
 * Back closes the search, else goes back.
 */
@Composable
fun HistoryBackHandler(
    showSearch: Boolean,
    searchVisibility: (HistoryEvent.OnSearchVisibility) -> Unit,
    navigateBack: () -> Unit
) {
    BackHandler {
        EventCallbackFunction(0, searchVisibility, navigateBack, showSearch).invoke()
    }
}
