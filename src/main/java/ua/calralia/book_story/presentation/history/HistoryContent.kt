/*
 * Assembles the History screen from the dialog chosen by dialog, the scaffold holding the list and
 * search, and the back handler. It keeps no state: every value and callback comes from the caller
 * and is passed down unchanged, so events raised below travel back up through these callbacks.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.history.GroupedHistory
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.history.HistoryEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryContent(
    refreshState: PullRefreshState,
    snackbarHostState: SnackbarHostState,
    history: List<GroupedHistory>,
    dialog: String?,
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
    actionDeleteWholeHistoryDialog: (HistoryEvent.OnActionDeleteWholeHistoryDialog) -> Unit,
    dismissDialog: (HistoryEvent.OnDismissDialog) -> Unit,
    navigateBack: () -> Unit,
    navigateToBookInfo: (Book) -> Unit,
    navigateToReader: (Book) -> Unit
) {
    // HistoryDialog draws nothing when dialog is null or not a known name, so it can be called on
    // every composition.
    HistoryDialog(
        dialog = dialog,
        actionDeleteWholeHistoryDialog = actionDeleteWholeHistoryDialog,
        dismissDialog = dismissDialog
    )

    // The dialog and back callbacks are not passed here. Every other value and event goes to the
    // scaffold.
    HistoryScaffold(
        refreshState = refreshState,
        snackbarHostState = snackbarHostState,
        history = history,
        listState = listState,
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
        showDeleteWholeHistoryDialog = showDeleteWholeHistoryDialog,
        deleteHistoryElement = deleteHistoryElement,
        navigateToBookInfo = navigateToBookInfo,
        navigateToReader = navigateToReader
    )

    // Composed last, this handler takes precedence over any back handler composed earlier in this
    // function.
    HistoryBackHandler(
        showSearch = showSearch,
        searchVisibility = searchVisibility,
        navigateBack = navigateBack
    )
}
