/*
 * Shows the book files found in storage by wiring BrowseModel's state and events, plus MainModel's
 * layout and sort settings, into BrowseScaffold, the filter bottom sheet and the add dialog.
 * Effects keep the model in step: a permission check runs whenever the storage permission's status
 * changes, and MainModel's sort and filter are copied into BrowseModel whenever they change. Each
 * Unit from eventChannel also triggers a rescan. The list and grid positions are put back once
 * files are shown, and they are handed to the model through BrowseScrollPositionSaver when the
 * screen leaves composition.
 */
package ua.calralia.book_story.ui.browse

import android.Manifest
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.browse.LayoutFlagProvider
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.browse.BrowseAddDialog
import ua.calralia.book_story.presentation.browse.BrowseBottomSheet
import ua.calralia.book_story.presentation.browse.BrowseScaffold
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.main.MainModel
import ui.browse.BrowseDisposeEffect

/**
 * The book files found in device storage, to add to the library.
 */
object BrowseScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    /** A Unit sent here makes the screen scan the storage again (the Start screen sends one when it is done). */
    @JvmField
    val eventChannel = Channel<Unit>(Channel.CONFLATED)

    @OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // The models are scoped to the current ViewModelStoreOwner, not to this composable. That
        // is what lets the positions saved on leaving be read back on the next visit.
        val model = viewModel<BrowseModel>()
        val mainModel = viewModel<MainModel>()
        val state by model.state.collectAsState()
        val mainState by mainModel.state.collectAsState()

        // Only READ_EXTERNAL_STORAGE is requested here. On Android 11 and later, BrowseModel
        // checks all-files access instead.
        val storagePermissionState = rememberPermissionState(Manifest.permission.READ_EXTERNAL_STORAGE)
        val listState = rememberLazyListState()
        val gridState = rememberLazyGridState()
        val focusRequester = remember { FocusRequester() }
        // A pull sends OnRefreshList, which the model ignores while loading or without permission.
        // The indicator follows state.isRefreshing.
        val refreshState = rememberPullRefreshState(state.isRefreshing, { model.onEvent(BrowseEvent.OnRefreshList) })
        // Keyed on the layout, so a layout change rebuilds the derived state. Both scroll states
        // are read inside derivedStateOf, so changes to either are tracked too, and the result is
        // cast to Boolean.
        val canScrollBackward by remember(mainState.browseLayout) {
            derivedStateOf {
                LayoutFlagProvider(mainState.browseLayout, gridState.canScrollBackward, listState.canScrollBackward).invoke() as Boolean
            }
        }

        // Runs on first composition and again each time the runtime permission's status flips.
        LaunchedEffect(storagePermissionState.status.isGranted) {
            model.onEvent(BrowseEvent.OnPermissionCheck(storagePermissionState))
        }
        // This also runs on first composition, so BrowseModel's default sort and formats are
        // replaced by MainModel's settings as soon as the screen shows.
        LaunchedEffect(mainState.browseSortOrder, mainState.browseSortOrderDescending, mainState.browseFileFormats) {
            model.onEvent(
                BrowseEvent.OnChangeSortAndFilter(
                    mainState.browseSortOrder, mainState.browseSortOrderDescending, mainState.browseFileFormats
                )
            )
        }
        LaunchedEffect(Unit) {
            // The channel is conflated, so several sends made before this collector runs give one
            // rescan. Collection stops when the screen leaves composition.
            eventChannel.receiveAsFlow().collect { model.onEvent(BrowseEvent.OnRefreshList) }
        }

        // Back on the screen, the list and the grid go where they were left, once there are files to show.
        val scrollRestored = remember { mutableStateOf(false) }
        // Keyed on whether there are files, so it runs once the first files show. scrollRestored
        // stops it from repeating within this composition, for example after a search empties and
        // then refills the list.
        LaunchedEffect(state.filteredFiles.isNotEmpty()) {
            if (scrollRestored.value || state.filteredFiles.isEmpty()) return@LaunchedEffect
            listState.requestScrollToItem(model.listScrollPosition.first, model.listScrollPosition.second)
            gridState.requestScrollToItem(model.gridScrollPosition.first, model.gridScrollPosition.second)
            // This flag is set only here, so BrowseScrollPositionSaver saves nothing if files
            // never showed, and the earlier positions are kept.
            scrollRestored.value = true
        }
        // Keyed on Unit, so disposal happens only when the screen leaves composition.
        DisposableEffect(Unit) {
            BrowseDisposeEffect(model, scrollRestored, listState, gridState).invoke(this)
        }

        // A gridSize of 0 means automatic grid size. Every callback except refreshList and
        // changeLayout passes the scaffold's event straight to BrowseModel.onEvent; changeLayout
        // goes to MainModel.
        BrowseScaffold(
            files = state.files,
            refreshState = refreshState,
            storagePermissionState = storagePermissionState,
            listState = listState,
            gridState = gridState,
            layout = mainState.browseLayout,
            gridSize = mainState.browseGridSize,
            autoGridSize = mainState.browseGridSize == 0,
            filteredFiles = state.filteredFiles,
            selectedFiles = state.selectedFiles,
            canScrollBackward = canScrollBackward,
            isLoading = state.isLoading,
            isRefreshing = state.isRefreshing,
            selectedItemsCount = state.selectedFiles.size,
            hasSelectedItems = state.selectedFiles.isNotEmpty(),
            allSelected = state.allSelected,
            showSearch = state.showSearch,
            hasPermission = state.hasPermission,
            showPermissionDialog = state.dialog == BrowseState.PERMISSION_DIALOG,
            isError = state.isError,
            searchQuery = state.searchQuery,
            focusRequester = focusRequester,
            searchVisibility = model::onEvent,
            searchQueryChange = model::onEvent,
            search = model::onEvent,
            selectFiles = model::onEvent,
            clearSelectedFiles = model::onEvent,
            showFilterBottomSheet = model::onEvent,
            showAddDialog = model::onEvent,
            changeLayout = mainModel::onEvent,
            selectFile = model::onEvent,
            actionPermissionDialog = model::onEvent,
            dismissPermissionDialog = model::onEvent,
            refreshList = { model.onEvent(BrowseEvent.OnRefreshList) }
        )
        // The sheet receives the current bottom sheet name, which is null when none is shown.
        BrowseBottomSheet(state.bottomSheet, model::onEvent)
        // The add dialog is composed only while ADD_DIALOG is set, and dismissing or finishing
        // clears it. onAdded opens the library after the books are stored.
        if (state.dialog == BrowseState.ADD_DIALOG) {
            BrowseAddDialog(
                selectedBooks = state.selectedBooksAddDialog,
                loading = state.loadingAddDialog,
                selectAddDialog = model::onEvent,
                actionAddDialog = model::onEvent,
                dismissAddDialog = model::onEvent,
                onAdded = { navigator.navigate(LibraryScreen) }
            )
        }
    }
}

/**
 * What the screen's DisposableEffect returns (ui/browse/BrowseDisposeEffect.kt builds it): leaving the screen keeps
 * where the list and the grid stand, unless they were never put back where they were ([scrollRestored] false: the
 * screen was left before it had files to show).
 */
class BrowseScrollPositionSaver(
    private val model: BrowseModel,
    private val scrollRestored: MutableState<*>,
    private val listState: LazyListState,
    private val gridState: LazyGridState
) : DisposableEffectResult {
    override fun dispose() {
        // scrollRestored is typed MutableState<*>, so only a stored Boolean true counts; any other
        // value skips the save.
        if (scrollRestored.value == true) model.saveScrollPosition(listState, gridState)
    }
}
