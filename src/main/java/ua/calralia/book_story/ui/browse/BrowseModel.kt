/*
 * Holds the browse screen's state and turns each BrowseEvent into a change of it. A permission
 * check leads to a storage scan through GetFilesFromDevice, and the files found are filtered and
 * sorted into filteredFiles. Chosen files are read into books by GetBookFromFile and stored with
 * InsertBook. Every change to files, the search, the sort or the formats goes back through
 * filtered(), so filteredFiles and allSelected are rebuilt together with it. Scans and book reads
 * run in viewModelScope and write their results back to the same StateFlow. The scroll positions
 * live outside the state and are used only to restore the screen.
 */
package ua.calralia.book_story.ui.browse

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.domain.use_case.file_system.GetBookFromFile
import ua.calralia.book_story.domain.use_case.file_system.GetFilesFromDevice
import ua.calralia.book_story.ui.browse.BrowseState.Companion.ADD_DIALOG
import ua.calralia.book_story.ui.browse.BrowseState.Companion.FILTER_BOTTOM_SHEET
import ua.calralia.book_story.ui.browse.BrowseState.Companion.PERMISSION_DIALOG

@HiltViewModel
class BrowseModel @Inject constructor(
    private val getFilesFromDevice: GetFilesFromDevice,
    private val getBookFromFile: GetBookFromFile,
    private val insertBook: InsertBook
) : ViewModel() {

    /**
     * The state starts as loading with no permission, so nothing is scanned until
     * OnPermissionCheck finds the permission granted.
     */
    private val _state = MutableStateFlow(BrowseState())
    val state = _state.asStateFlow()

    /** Where the list and the grid stood (item index, offset) when the screen was last left. */
    var listScrollPosition = 0 to 0
        private set
    var gridScrollPosition = 0 to 0
        private set

    @OptIn(ExperimentalPermissionsApi::class)
    fun onEvent(event: BrowseEvent) {
        when (event) {
            is BrowseEvent.OnRefreshList -> {
                // A refresh is ignored during the first load and without permission. Otherwise it
                // only sets the indicator and rescans, and getFiles clears the flag again.
                if (_state.value.isLoading || !_state.value.hasPermission) return
                _state.update { it.copy(isRefreshing = true) }
                getFiles()
            }

            is BrowseEvent.OnPermissionCheck -> {
                // A failed check always shows the permission dialog. A granted check loads only
                // when permission was not already recorded, so repeated checks while granted do
                // not rescan.
                if (!isGranted(event.storagePermissionState)) {
                    _state.update { it.copy(hasPermission = false, isLoading = false, dialog = PERMISSION_DIALOG) }
                } else if (!_state.value.hasPermission) {
                    _state.update { it.copy(hasPermission = true, isLoading = true, dialog = null) }
                    getFiles()
                }
            }

            is BrowseEvent.OnActionPermissionDialog -> {
                // When access is already held, the normal check runs straight away. From Android
                // 11 (R) on, all-files access is granted in system settings, so the app's own
                // settings page is opened instead of a runtime request.
                if (isGranted(event.storagePermissionState)) {
                    onEvent(BrowseEvent.OnPermissionCheck(event.storagePermissionState))
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    event.activity.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + event.activity.packageName)
                        )
                    )
                } else {
                    event.storagePermissionState.launchPermissionRequest()
                }
            }

            is BrowseEvent.OnDismissPermissionDialog -> _state.update { it.copy(dialog = null) }

            is BrowseEvent.OnSelectFile -> updateFiles { file ->
                if (file.path == event.file.path) file.copy(selected = !file.selected) else file
            }

            is BrowseEvent.OnSelectFiles -> {
                val paths = event.files.map { it.path }.toSet()
                // If some passed file is not selected, all of them get selected; only when all are
                // already selected are they unselected. For example, with three files passed and
                // two selected, select is true and all three end up selected.
                val select = !event.selectedFiles.map { it.path }.containsAll(paths)
                updateFiles { file -> if (file.path in paths) file.copy(selected = select) else file }
            }

            is BrowseEvent.OnClearSelectedFiles -> updateFiles { it.copy(selected = false) }

            is BrowseEvent.OnSearchVisibility -> _state.update {
                // Hiding the search also clears the query and re-filters, so the full list comes
                // back. Showing it keeps any earlier query.
                it.copy(showSearch = event.show, searchQuery = if (event.show) it.searchQuery else "").filtered()
            }

            is BrowseEvent.OnSearchQueryChange -> _state.update { it.copy(searchQuery = event.query) }
            is BrowseEvent.OnSearch -> _state.update { it.filtered() }
            is BrowseEvent.OnShowFilterBottomSheet -> _state.update { it.copy(bottomSheet = FILTER_BOTTOM_SHEET) }
            is BrowseEvent.OnDismissBottomSheet -> _state.update { it.copy(bottomSheet = null) }
            is BrowseEvent.OnChangeSortAndFilter -> _state.update {
                it.copy(
                    sortOrder = event.sortOrder,
                    sortDescending = event.sortDescending,
                    fileFormats = event.fileFormats
                ).filtered()
            }

            is BrowseEvent.OnShowAddDialog -> {
                // The selection is taken before the dialog opens, so selections changed while
                // books load do not alter what is read.
                val files = _state.value.selectedFiles
                _state.update { it.copy(dialog = ADD_DIALOG, loadingAddDialog = true, selectedBooksAddDialog = emptyList()) }
                viewModelScope.launch {
                    // Files are read one after another. A file that yields no book stays in the
                    // list unselected, and OnSelectAddDialog will not select it.
                    val books = files.map { file ->
                        val book = getBookFromFile.execute(File(file.path))
                        SelectableNullableBook(file.name, book, selected = book != null)
                    }
                    _state.update { it.copy(loadingAddDialog = false, selectedBooksAddDialog = books) }
                }
            }

            is BrowseEvent.OnDismissAddDialog -> _state.update {
                it.copy(dialog = null, loadingAddDialog = false, selectedBooksAddDialog = emptyList())
            }

            is BrowseEvent.OnSelectAddDialog -> _state.update { state ->
                state.copy(selectedBooksAddDialog = state.selectedBooksAddDialog.map {
                    // Entries are matched by equality, so the toggle applies to each entry equal
                    // to event.book. An entry without a book is never toggled.
                    if (it == event.book && it.book != null) it.copy(selected = !it.selected) else it
                })
            }

            is BrowseEvent.OnActionAddDialog -> viewModelScope.launch {
                // Only selected entries that hold a book are inserted, and their count is what the
                // toast reports. For example, five files with two unreadable and one unselected
                // give 2.
                val books = _state.value.selectedBooksAddDialog.filter { it.selected }.mapNotNull { it.book }
                books.forEach { insertBook.execute(it) }
                // The dialog closes only after all inserts have returned. The rescan that follows
                // then replaces the file list.
                onEvent(BrowseEvent.OnDismissAddDialog)
                _state.update { it.copy(isRefreshing = true) }
                getFiles()
                Toast.makeText(event.context, event.context.getString(R.string.browse_books_added, books.size), Toast.LENGTH_SHORT)
                    .show()
                // This runs after the toast. The screen passes navigation to the library here.
                event.onAdded()
            }
        }
    }

    /** Keeps where the list and the grid stand, for the next time the screen is shown. */
    fun saveScrollPosition(listState: LazyListState, gridState: LazyGridState) {
        // Each pair is (first visible item index, its scroll offset), which the screen passes back
        // to requestScrollToItem.
        listScrollPosition = listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
        gridScrollPosition = gridState.firstVisibleItemIndex to gridState.firstVisibleItemScrollOffset
    }

    private fun getFiles() = viewModelScope.launch {
        // A failed scan is not rethrown: it leaves an empty list and sets isError. Loading and
        // refreshing end either way.
        val files = runCatching { getFilesFromDevice.execute() }
        _state.update {
            it.copy(
                files = files.getOrDefault(emptyList()),
                isError = files.isFailure,
                isLoading = false,
                isRefreshing = false
            ).filtered()
        }
    }

    private fun updateFiles(transform: (SelectableFile) -> SelectableFile) {
        // filteredFiles holds its own copies of the files, so it is rebuilt after every change to
        // files; otherwise the selections shown would lag.
        _state.update { it.copy(files = it.files.map(transform)).filtered() }
    }

    /**
     * The files shown: of the chosen formats, whose name holds the search query, sorted by the keys of
     * app/screens/ScreenCallback.kt's mode 2 (name, lower-case extension, last modified, size).
     */
    private fun BrowseState.filtered(): BrowseState {
        // Each call uses a single sortOrder, so all the keys compared are of one kind. For
        // FILE_FORMAT the key is the path after its last dot, lower-cased, so "/b/Tale.EPUB" gives
        // "epub". A path without a dot uses the whole path.
        val comparator = compareBy<SelectableFile> { file ->
            when (sortOrder) {
                BrowseSortOrder.NAME -> file.name.trim()
                BrowseSortOrder.FILE_FORMAT -> file.path.substringAfterLast(".").lowercase().trimEnd()
                BrowseSortOrder.FILE_SIZE -> file.size
                BrowseSortOrder.LAST_MODIFIED -> file.lastModified
            }
        }
        // The query is trimmed and compared ignoring case, so an empty or blank query keeps every
        // file of the chosen formats. Descending reverses the whole comparator, and files with
        // equal keys keep the order the filter leaves.
        return copy(
            filteredFiles = files
                .filter { BrowseFileFormat.of(it.path) in fileFormats && it.name.contains(searchQuery.trim(), true) }
                .sortedWith(if (sortDescending) comparator.reversed() else comparator)
        )
    }

    /**
     * From Android 11 (R) on, only all-files access counts and the passed permission state is not
     * read. Below that, the runtime permission's status decides.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    private fun isGranted(storagePermissionState: PermissionState) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else storagePermissionState.status.isGranted
}
