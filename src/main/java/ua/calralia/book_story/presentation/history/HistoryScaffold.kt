/*
 * Builds the history screen. A Scaffold holds HistoryTopBar and a snackbar host, and its body is a
 * pull-refresh Box stacking the list, the empty placeholder and the refresh indicator. All state
 * and event callbacks are passed straight through. The same snackbarHostState goes to the list, so
 * delete events can show their snackbars in this host.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.history.GroupedHistory
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.history.HistoryEvent

/**
 * Opted in because pullRefresh, PullRefreshState and PullRefreshIndicator are experimental
 * Material APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryScaffold(
    refreshState: PullRefreshState,
    snackbarHostState: SnackbarHostState,
    history: List<GroupedHistory>,
    listState: LazyListState,
    showSearch: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    isEmpty: Boolean,
    canScrollBackList: Boolean,
    focusRequester: FocusRequester,
    searchQuery: String,
    searchVisibility: (HistoryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (HistoryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (HistoryEvent.OnSearchQueryChange) -> Unit,
    search: (HistoryEvent.OnSearch) -> Unit,
    showDeleteWholeHistoryDialog: (HistoryEvent.OnShowDeleteWholeHistoryDialog) -> Unit,
    deleteHistoryElement: (HistoryEvent.OnDeleteHistoryElement) -> Unit,
    navigateToBookInfo: (Book) -> Unit,
    navigateToReader: (Book) -> Unit
) {
    // The body applies only the top padding the Scaffold computes. The bottom padding is left
    // unused, so the list can run to the bottom edge.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            HistoryTopBar(
                showSearch = showSearch,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                isEmpty = isEmpty,
                canScrollBackList = canScrollBackList,
                focusRequester = focusRequester,
                searchQuery = searchQuery,
                searchVisibility = searchVisibility,
                requestFocus = requestFocus,
                searchQueryChange = searchQueryChange,
                search = search,
                showDeleteWholeHistoryDialog = showDeleteWholeHistoryDialog
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .pullRefresh(refreshState)
        ) {
            // Children of the Box draw in order, so the list lies underneath and later items are
            // drawn over it.
            HistoryLayout(
                listState = listState,
                history = history,
                snackbarHostState = snackbarHostState,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                deleteHistoryElement = deleteHistoryElement,
                navigateToBookInfo = navigateToBookInfo,
                navigateToReader = navigateToReader
            )
            // Composed outside HistoryLayout, so it still takes part while the list draws nothing
            // during loading.
            HistoryEmptyPlaceholder(isLoading = isLoading, isRefreshing = isRefreshing, isEmpty = isEmpty)
            // Last child, so the spinner is drawn above both the list and the placeholder.
            HistoryRefreshIndicator(isRefreshing = isRefreshing, refreshState = refreshState)
        }
    }
}
