/*
 * A singleton screen that collects HistoryModel's state and passes it to HistoryContent, with the
 * model's onEvent as most callbacks. The list reloads without the pull indicator each time the
 * screen enters composition, and a pull reloads it with the indicator. Navigation goes back, or to
 * the book's info or reader screen by book id.
 */
package ua.calralia.book_story.ui.history

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.history.HistoryContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.book_info.BookInfoScreen
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * The books read, latest first, a group per day.
 */
object HistoryScreen : Screen {

    /**
     * HistoryModel stores this name in state.dialog to show the dialog that confirms deleting the
     * whole history.
     */
    const val DELETE_WHOLE_HISTORY_DIALOG = "delete_whole_history_dialog"

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val historyModel = viewModel<HistoryModel>()
        val state by historyModel.state.collectAsState()

        val listState = rememberLazyListState()
        // Remembered so the same host is kept across recompositions; HistoryModel uses it to
        // dismiss the current snackbar and show the undo snackbar.
        val snackbarHostState = remember { SnackbarHostState() }
        val focusRequester = remember { FocusRequester() }
        // A pull passes true, so the indicator shows until the load ends.
        val refreshState = rememberPullRefreshState(
            refreshing = state.isRefreshing,
            onRefresh = { historyModel.onEvent(HistoryEvent.OnRefreshList(true)) }
        )

        // Books may have been read since the screen was last shown
        LaunchedEffect(Unit) {
            historyModel.onEvent(HistoryEvent.OnRefreshList(false))
        }

        // isEmpty is true both when there is no history and when the search finds nothing.
        HistoryContent(
            refreshState = refreshState,
            snackbarHostState = snackbarHostState,
            history = state.history,
            dialog = state.dialog,
            listState = listState,
            showSearch = state.showSearch,
            isLoading = state.isLoading,
            isRefreshing = state.isRefreshing,
            isEmpty = state.history.isEmpty(),
            canScrollBackList = listState.canScrollBackward,
            focusRequester = focusRequester,
            searchQuery = state.searchQuery,
            searchVisibility = historyModel::onEvent,
            requestFocus = historyModel::onEvent,
            searchQueryChange = historyModel::onEvent,
            search = historyModel::onEvent,
            showDeleteWholeHistoryDialog = historyModel::onEvent,
            deleteHistoryElement = historyModel::onEvent,
            actionDeleteWholeHistoryDialog = historyModel::onEvent,
            dismissDialog = historyModel::onEvent,
            navigateBack = { navigator.navigateBack() },
            navigateToBookInfo = { navigator.navigate(BookInfoScreen(it.id)) },
            navigateToReader = { navigator.navigate(ReaderScreen(it.id)) }
        )
    }
}
