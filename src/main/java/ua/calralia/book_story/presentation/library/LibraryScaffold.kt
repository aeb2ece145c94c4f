/*
 * Lays out the library screen as a Material scaffold, with LibraryTopBar on top and the category
 * pager below it under pull-to-refresh. Every parameter is only passed on; the screen keeps no
 * state of its own. The top bar and the pager get the same pagerState and categories, so a tab
 * click and a swipe move the same page index. Each event callback goes to whichever child raises
 * it.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.ui.library.LibraryEvent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LibraryScaffold(
    selectedItemsCount: Int,
    hasSelectedItems: Boolean,
    showSearch: Boolean,
    searchQuery: String,
    bookCount: Int,
    focusRequester: FocusRequester,
    pagerState: PagerState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    refreshState: PullRefreshState,
    categories: List<CategoryWithBooks>,
    searchVisibility: (LibraryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (LibraryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (LibraryEvent.OnSearchQueryChange) -> Unit,
    search: (LibraryEvent.OnSearch) -> Unit,
    clearSelectedBooks: (LibraryEvent.OnClearSelectedBooks) -> Unit,
    showMoveDialog: (LibraryEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (LibraryEvent.OnShowDeleteDialog) -> Unit,
    selectBook: (LibraryEvent.OnSelectBook) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToBookInfo: (Book) -> Unit,
    navigateToReader: (Book) -> Unit
) {
    // Only the top part of the scaffold's content padding is applied below, so the pager starts
    // under the top bar and its tabs. pullRefresh on the surrounding box lets a downward drag
    // anywhere over the pager drive refreshState.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            LibraryTopBar(
                selectedItemsCount = selectedItemsCount,
                hasSelectedItems = hasSelectedItems,
                showSearch = showSearch,
                searchQuery = searchQuery,
                bookCount = bookCount,
                focusRequester = focusRequester,
                pagerState = pagerState,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                categories = categories,
                searchVisibility = searchVisibility,
                requestFocus = requestFocus,
                searchQueryChange = searchQueryChange,
                search = search,
                clearSelectedBooks = clearSelectedBooks,
                showMoveDialog = showMoveDialog,
                showDeleteDialog = showDeleteDialog
            )
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .pullRefresh(refreshState)
        ) {
            // The pager gets the same loading, refreshing and selection flags as the top bar, so
            // both halves of the screen agree on the current mode.
            LibraryPager(
                pagerState = pagerState,
                categories = categories,
                isLoading = isLoading,
                isRefreshing = isRefreshing,
                hasSelectedItems = hasSelectedItems,
                selectBook = selectBook,
                navigateToBrowse = navigateToBrowse,
                navigateToBookInfo = navigateToBookInfo,
                navigateToReader = navigateToReader
            )
            // The indicator is placed after the pager in the Box, so it is drawn on top of the
            // pages. It reads the same refreshState that the pullRefresh modifier updates.
            LibraryRefreshIndicator(isRefreshing = isRefreshing, refreshState = refreshState)
        }
    }
}
