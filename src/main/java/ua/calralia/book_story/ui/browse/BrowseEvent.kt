/*
 * Defines the Browse screen's events as one sealed class, so a when over them can be checked for
 * exhaustiveness. The events cover refreshing the list, the storage permission and its dialog,
 * file selection, search, the sort and filter sheet, and the add-books dialog. Events that need
 * the Android side carry it with them: a PermissionState, a ComponentActivity or a Context.
 * OnActionAddDialog also carries a callback to run once the add finishes.
 */
package ua.calralia.book_story.ui.browse

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Immutable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook

@Immutable
sealed class BrowseEvent {
    data object OnRefreshList : BrowseEvent()

    /**
     * PermissionState is an experimental Accompanist API, so each event holding one has to opt in.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    data class OnPermissionCheck(val storagePermissionState: PermissionState) : BrowseEvent()

    /**
     * Besides the permission state, this event carries the ComponentActivity for the permission
     * dialog's action.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    data class OnActionPermissionDialog(
        val activity: ComponentActivity,
        val storagePermissionState: PermissionState
    ) : BrowseEvent()

    data object OnDismissPermissionDialog : BrowseEvent()
    data class OnSelectFile(val file: SelectableFile) : BrowseEvent()

    /**
     * "Select all" on the [files] shown: selects them, or unselects them where [selectedFiles] holds them all.
     */
    data class OnSelectFiles(val files: List<SelectableFile>, val selectedFiles: List<SelectableFile>) : BrowseEvent()
    data object OnClearSelectedFiles : BrowseEvent()
    data class OnSearchVisibility(val show: Boolean) : BrowseEvent()
    data class OnSearchQueryChange(val query: String) : BrowseEvent()
    data object OnSearch : BrowseEvent()
    data object OnShowFilterBottomSheet : BrowseEvent()
    data object OnDismissBottomSheet : BrowseEvent()

    /** The sort and filter settings (MainState's) to show the files by. */
    data class OnChangeSortAndFilter(
        val sortOrder: BrowseSortOrder,
        val sortDescending: Boolean,
        val fileFormats: List<BrowseFileFormat>
    ) : BrowseEvent()
    data object OnShowAddDialog : BrowseEvent()
    data object OnDismissAddDialog : BrowseEvent()
    data class OnSelectAddDialog(val book: SelectableNullableBook) : BrowseEvent()

    /** Adds the books chosen in the add dialog, tells how many, then runs [onAdded]. */
    data class OnActionAddDialog(val context: Context, val onAdded: () -> Unit) : BrowseEvent()
}
