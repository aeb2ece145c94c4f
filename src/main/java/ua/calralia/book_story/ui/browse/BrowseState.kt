package ua.calralia.book_story.ui.browse

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.library.book.SelectableNullableBook

/**
 * [files] are all the book files found in storage, [filteredFiles] those shown: of the [fileFormats] chosen, matching
 * the [searchQuery] once searched, in [sortOrder] (the sort and the filter are MainState's settings, copied here). [dialog] and [bottomSheet] name the one shown, if any.
 */
@Immutable
data class BrowseState(
    val files: List<SelectableFile> = emptyList(),
    val filteredFiles: List<SelectableFile> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isError: Boolean = false,
    val hasPermission: Boolean = false,
    val showSearch: Boolean = false,
    val searchQuery: String = "",
    val sortOrder: BrowseSortOrder = BrowseSortOrder.NAME,
    val sortDescending: Boolean = false,
    val fileFormats: List<BrowseFileFormat> = BrowseFileFormat.entries,
    val dialog: String? = null,
    val bottomSheet: String? = null,
    val selectedBooksAddDialog: List<SelectableNullableBook> = emptyList(),
    val loadingAddDialog: Boolean = false
) {
    val selectedFiles = files.filter { it.selected }
    val allSelected = filteredFiles.isNotEmpty() && filteredFiles.all { it.selected }

    companion object {
        const val PERMISSION_DIALOG = "permission_dialog"
        const val ADD_DIALOG = "add_dialog"
        const val FILTER_BOTTOM_SHEET = "filter_bottom_sheet"
    }
}
