/*
 * Chooses one of three top app bars from the screen state and turns each button press into a
 * BrowseEvent or a MainEvent for the caller. Selection mode takes priority over search, and search
 * over the normal title bar, so clearing the selection returns to whichever of the other two
 * applies. All three share one colour set. Every button goes through TopBarButton, which also sets
 * its content description from a string resource.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.ui.browse.SelectFilesEmitter
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The Browse top bar: the title with search, layout and sort-and-filter buttons; the search field while searching;
 * the count of [selectedFiles] with "select all" (over the [files] shown) and "add" while files are selected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseTopBar(
    files: List<SelectableFile>,
    layout: BrowseLayout,
    selectedFiles: List<SelectableFile>,
    canScrollBackward: Boolean,
    showSearch: Boolean,
    hasSelectedItems: Boolean,
    selectedItemsCount: Int,
    isLoading: Boolean,
    searchQuery: String,
    focusRequester: FocusRequester,
    searchVisibility: (BrowseEvent.OnSearchVisibility) -> Unit,
    searchQueryChange: (BrowseEvent.OnSearchQueryChange) -> Unit,
    search: (BrowseEvent.OnSearch) -> Unit,
    selectFiles: (BrowseEvent.OnSelectFiles) -> Unit,
    clearSelectedFiles: (BrowseEvent.OnClearSelectedFiles) -> Unit,
    showFilterBottomSheet: (BrowseEvent.OnShowFilterBottomSheet) -> Unit,
    showAddDialog: (BrowseEvent.OnShowAddDialog) -> Unit,
    changeLayout: (MainEvent.OnChangeBrowseLayout) -> Unit
) {
    // The bar uses surfaceContainer while the content can scroll backward, which means it is
    // scrolled away from the top, and uses surface otherwise.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = if (canScrollBackward) MaterialTheme.colorScheme.surfaceContainer
        else MaterialTheme.colorScheme.surface
    )
    // Checked in this order, so when files are selected while search is open, the selection bar
    // replaces the search field; showSearch itself is left unchanged.
    when {
        // The title shows the count from selectedItemsCount, passed to the string resource as its
        // format argument.
        hasSelectedItems -> TopAppBar(
            title = { Text(stringResource(id = R.string.browse_selected, selectedItemsCount)) },
            navigationIcon = {
                TopBarButton(Icons.Default.Close, R.string.browse_clear_selection) {
                    // This only sends the event; the bar changes once the caller's state has no
                    // selected items.
                    clearSelectedFiles(BrowseEvent.OnClearSelectedFiles)
                }
            },
            actions = {
                TopBarButton(Icons.Default.SelectAll, R.string.browse_select_all) {
                    // files here is the filtered list from BrowseScaffold, so select-all is handed
                    // only the files currently shown, along with selectedFiles and argument 0.
                    SelectFilesEmitter(selectFiles, files, selectedFiles, 0).invoke()
                }
                TopBarButton(Icons.Default.Check, R.string.browse_add_selected) {
                    // Only sends OnShowAddDialog; which files the dialog lists is decided by the
                    // state holder.
                    showAddDialog(BrowseEvent.OnShowAddDialog)
                }
            },
            colors = colors
        )

        // Each change sends the new query first and then OnSearch, in that order, so the search
        // sees the updated query. LaunchedEffect(Unit) runs once each time this bar enters
        // composition and requests focus; this works only because focusRequester is attached to
        // the field above it.
        showSearch -> TopAppBar(
            title = {
                TextField(
                    value = searchQuery,
                    onValueChange = {
                        searchQueryChange(BrowseEvent.OnSearchQueryChange(it))
                        search(BrowseEvent.OnSearch)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    placeholder = { Text(stringResource(id = R.string.browse_search_hint)) },
                    singleLine = true
                )
                LaunchedEffect(Unit) { focusRequester.requestFocus() }
            },
            navigationIcon = ComposableSingletonsBrowseTopBarKt.topBarEmptyLambda,
            actions = {
                TopBarButton(Icons.Default.Close, R.string.browse_close_search) {
                    // Closing search only sends visibility false; the query is not cleared here.
                    searchVisibility(BrowseEvent.OnSearchVisibility(false))
                }
            },
            colors = colors
        )

        else -> TopAppBar(
            title = ComposableSingletonsBrowseTopBarKt.topBarTitleLambda,
            navigationIcon = { Row { ComposableSingletonsBrowseTopBarKt.topBarNavigationLambda(this) } },
            actions = {
                TopBarButton(Icons.Default.Search, R.string.browse_search, enabled = !isLoading) {
                    // Search is disabled while isLoading is true; every other button stays
                    // enabled.
                    searchVisibility(BrowseEvent.OnSearchVisibility(true))
                }
                if (layout == BrowseLayout.LIST) {
                    // The button offers the layout it switches to: the grid icon while in LIST,
                    // and the list icon for any other layout.
                    TopBarButton(Icons.Default.GridView, R.string.browse_show_grid) {
                        changeLayout(MainEvent.OnChangeBrowseLayout(BrowseLayout.GRID))
                    }
                } else {
                    TopBarButton(Icons.AutoMirrored.Filled.List, R.string.browse_show_list) {
                        changeLayout(MainEvent.OnChangeBrowseLayout(BrowseLayout.LIST))
                    }
                }
                TopBarButton(Icons.Default.FilterList, R.string.browse_sort_and_filter) {
                    // Only sends OnShowFilterBottomSheet; the sheet itself is drawn by
                    // BrowseBottomSheet from the resulting state.
                    showFilterBottomSheet(BrowseEvent.OnShowFilterBottomSheet)
                }
            },
            colors = colors
        )
    }
}

/**
 * Every bar button takes a string resource id as its content description, so icon-only buttons
 * still have a label; enabled defaults to true.
 */
@Composable
private fun TopBarButton(icon: ImageVector, description: Int, enabled: Boolean = true, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription = stringResource(id = description))
    }
}
