/*
 * Assembles the Browse screen from the parts in this package and passes every user action back
 * through the given callbacks, so it holds no state of its own. The top bar gets the shown and
 * selected files. The body, inside one pull-to-refresh Box, draws the first case that applies:
 * loading, missing permission, error, or the file layout. The header and each file item turn
 * clicks into BrowseEvent objects. The permission dialog is drawn outside the Scaffold while
 * showPermissionDialog is true.
 */
package ua.calralia.book_story.presentation.browse

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.browse.PermissionEventEmitter
import app.ui.browse.SelectFilesEmitter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The Browse screen: the top bar over the files found ([files]; [filteredFiles] are those shown), as a list or a
 * grid, pulled down to scan again; while storage access is missing, a request for it.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BrowseScaffold(
    files: List<SelectableFile>,
    refreshState: PullRefreshState,
    storagePermissionState: PermissionState,
    listState: LazyListState,
    gridState: LazyGridState,
    layout: BrowseLayout,
    gridSize: Int,
    autoGridSize: Boolean,
    filteredFiles: List<SelectableFile>,
    selectedFiles: List<SelectableFile>,
    canScrollBackward: Boolean,
    isLoading: Boolean,
    isRefreshing: Boolean,
    selectedItemsCount: Int,
    hasSelectedItems: Boolean,
    allSelected: Boolean,
    showSearch: Boolean,
    hasPermission: Boolean,
    showPermissionDialog: Boolean,
    isError: Boolean,
    searchQuery: String,
    focusRequester: FocusRequester,
    searchVisibility: (BrowseEvent.OnSearchVisibility) -> Unit,
    searchQueryChange: (BrowseEvent.OnSearchQueryChange) -> Unit,
    search: (BrowseEvent.OnSearch) -> Unit,
    selectFiles: (BrowseEvent.OnSelectFiles) -> Unit,
    clearSelectedFiles: (BrowseEvent.OnClearSelectedFiles) -> Unit,
    showFilterBottomSheet: (BrowseEvent.OnShowFilterBottomSheet) -> Unit,
    showAddDialog: (BrowseEvent.OnShowAddDialog) -> Unit,
    changeLayout: (MainEvent.OnChangeBrowseLayout) -> Unit,
    selectFile: (BrowseEvent.OnSelectFile) -> Unit,
    actionPermissionDialog: (BrowseEvent.OnActionPermissionDialog) -> Unit,
    dismissPermissionDialog: (BrowseEvent.OnDismissPermissionDialog) -> Unit,
    refreshList: () -> Unit
) {
    // Needed only for the PermissionEventEmitter call; the cast requires the screen to be hosted
    // in a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            BrowseTopBar(
                filteredFiles, layout, selectedFiles, canScrollBackward, showSearch, hasSelectedItems,
                selectedItemsCount, isLoading, searchQuery, focusRequester, searchVisibility, searchQueryChange, search,
                selectFiles, clearSelectedFiles, showFilterBottomSheet, showAddDialog, changeLayout
            )
        }
    ) { padding ->
        Box(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .pullRefresh(refreshState)
        ) {
            // The order sets priority. While loading, the spinner replaces everything else, even
            // when permission is missing. The permission placeholder comes before the error one,
            // and files show only when none of the three cases applies. For example, isLoading
            // false, hasPermission true and isError true shows the try-again message.
            when {
                isLoading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                // The placeholder's button makes the same PermissionEventEmitter call as the
                // dialog's grant button, with the same arguments.
                !hasPermission -> BrowsePlaceholder(
                    stringResource(id = R.string.browse_permission_needed),
                    stringResource(id = R.string.grant_permission)
                ) { PermissionEventEmitter(actionPermissionDialog, activity, storagePermissionState, 0).invoke() }

                // Try again calls refreshList directly instead of sending a BrowseEvent.
                isError -> BrowsePlaceholder(
                    stringResource(id = R.string.browse_error), stringResource(id = R.string.browse_try_again), refreshList
                )

                else -> BrowseLayout(
                    files, filteredFiles, layout, gridSize, autoGridSize, listState, gridState,
                    header = {
                        BrowseLayoutHeader(stringResource(id = R.string.browse_files, filteredFiles.size), allSelected) {
                            // Passes filteredFiles and selectedFiles with argument 0. The top
                            // bar's select-all makes the same call with the same lists, so the two
                            // controls work from the same data.
                            SelectFilesEmitter(selectFiles, filteredFiles, selectedFiles, 0).invoke()
                        }
                    },
                    itemContent = { file ->
                        val onClick = { selectFile(BrowseEvent.OnSelectFile(file)) }
                        when (layout) {
                            // Tap and long press receive the same handler, so both send
                            // OnSelectFile for this file; no separate long-press action exists.
                            BrowseLayout.LIST -> BrowseListItem(Modifier, file, file.selected, onClick, onClick)
                            // Grid cells get the same wiring as list rows, so switching layout
                            // changes only the look, not the behaviour.
                            BrowseLayout.GRID -> BrowseGridItem(Modifier, file, file.selected, onClick, onClick)
                        }
                    }
                )
            }
            // Drawn after the when block, so it stacks above whichever branch is showing and is
            // present in every branch.
            BrowseRefreshIndicator(isRefreshing, refreshState)
        }
    }

    // Placed outside the Scaffold, so the dialog does not depend on which body branch is showing.
    if (showPermissionDialog) {
        BrowsePermissionDialog(storagePermissionState, actionPermissionDialog, dismissPermissionDialog)
    }
}
