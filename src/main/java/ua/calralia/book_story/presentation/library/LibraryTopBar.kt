/*
 * Builds the library's app bar in three modes, chosen in a fixed order: selection wins over
 * search, and search wins over the plain title. Each mode changes the navigation icon, the title
 * and the actions together. Every button passes its matching callback to EventDispatchFunction and
 * invokes it. When search opens, a focus request is sent so the search field, which carries the
 * same focusRequester, takes the keyboard.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.history.EventDispatchFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.presentation.core.components.common.SearchTextField
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton
import ua.calralia.book_story.ui.library.LibraryEvent

/**
 * The title and the number of books, the search field while searching or the number of selected books and their
 * actions while some are selected; the category tabs below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LibraryTopBar(
    selectedItemsCount: Int,
    hasSelectedItems: Boolean,
    showSearch: Boolean,
    searchQuery: String,
    bookCount: Int,
    focusRequester: FocusRequester,
    pagerState: PagerState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    categories: List<CategoryWithBooks>,
    searchVisibility: (LibraryEvent.OnSearchVisibility) -> Unit,
    requestFocus: (LibraryEvent.OnRequestFocus) -> Unit,
    searchQueryChange: (LibraryEvent.OnSearchQueryChange) -> Unit,
    search: (LibraryEvent.OnSearch) -> Unit,
    clearSelectedBooks: (LibraryEvent.OnClearSelectedBooks) -> Unit,
    showMoveDialog: (LibraryEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (LibraryEvent.OnShowDeleteDialog) -> Unit
) {
    // The tabs below use this colour too, so the bar and the tabs read as one surface.
    val containerColor = MaterialTheme.colorScheme.surfaceContainer
    // Keyed on showSearch, so the effect reruns on each change of that flag. It sends the focus
    // request only when search is shown; closing search sends nothing.
    LaunchedEffect(showSearch) {
        if (showSearch) requestFocus(LibraryEvent.OnRequestFocus(focusRequester))
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        TopAppBar(
            colors = TopAppBarDefaults.topAppBarColors(containerColor = containerColor),
            navigationIcon = {
                when {
                    // With neither selection nor search there is no navigation icon at all. With
                    // both, the clear-selection button is shown.
                    hasSelectedItems -> VectorIconButton(
                        icon = Icons.Outlined.Clear,
                        contentDescription = R.string.clear_selection,
                        onClick = { EventDispatchFunction(7, clearSelectedBooks).invoke() }
                    )

                    // Search is closed through searchVisibility, the same callback the search
                    // action opens it with.
                    showSearch -> VectorIconButton(
                        icon = Icons.AutoMirrored.Outlined.ArrowBack,
                        contentDescription = R.string.close_search,
                        onClick = { EventDispatchFunction(5, searchVisibility).invoke() }
                    )
                }
            },
            title = {
                when {
                    // The count fills the string's format argument; with 3 selected, the text is
                    // selected_items_count formatted with 3.
                    hasSelectedItems -> Text(text = stringResource(id = R.string.selected_items_count, selectedItemsCount))

                    // Each keystroke is sent at once as OnSearchQueryChange with the new text,
                    // while onSearch dispatches the separate search event. The field's text always
                    // comes from searchQuery, so it changes only when the caller updates that
                    // state.
                    showSearch -> SearchTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        query = searchQuery,
                        onQueryChange = { searchQueryChange(LibraryEvent.OnSearchQueryChange(it)) },
                        onSearch = { EventDispatchFunction(6, search).invoke() }
                    )

                    else -> Row(verticalAlignment = Alignment.CenterVertically) {
                        // The default title shows the screen name, then the book count 8 dp to its
                        // right. For example, a count of 12 is drawn as "12" in a smaller, muted
                        // style.
                        Text(text = stringResource(id = R.string.library_screen))
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = bookCount.toString(),
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            },
            actions = {
                when {
                    // While books are selected, the only actions are move and delete. Each one
                    // dispatches its dialog callback; nothing is moved or deleted here.
                    hasSelectedItems -> {
                        VectorIconButton(
                            icon = Icons.AutoMirrored.Outlined.DriveFileMove,
                            contentDescription = R.string.move_books,
                            onClick = { EventDispatchFunction(8, showMoveDialog).invoke() }
                        )
                        VectorIconButton(
                            icon = Icons.Outlined.Delete,
                            contentDescription = R.string.delete_books,
                            onClick = { EventDispatchFunction(9, showDeleteDialog).invoke() }
                        )
                    }

                    // This is reached only with no selection. It shows nothing during search, and
                    // otherwise gives the search action, disabled while the library is loading or
                    // refreshing.
                    !showSearch -> VectorIconButton(
                        icon = Icons.Outlined.Search,
                        contentDescription = R.string.search,
                        enabled = !isLoading && !isRefreshing,
                        onClick = { EventDispatchFunction(4, searchVisibility).invoke() }
                    )
                }
            }
        )
        // The tabs stay visible in all three modes.
        LibraryTabs(categories = categories, pagerState = pagerState, containerColor = containerColor)
    }
}
