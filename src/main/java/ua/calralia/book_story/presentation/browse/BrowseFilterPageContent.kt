package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.presentation.settings.browse.filter.components.BrowseFilterOption
import ua.calralia.book_story.presentation.settings.browse.general.components.BrowseGridSizeOption
import ua.calralia.book_story.presentation.settings.browse.general.components.BrowseLayoutOption
import ua.calralia.book_story.presentation.settings.browse.sort.components.BrowseSortOption
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/**
 * The items of the sort-and-filter sheet's [page] (the Browse settings show them too): 0 the file formats shown, 1
 * the sort order, 2 the layout and the grid size. They are settings, kept by MainModel.
 */
fun BrowseFilterPageContent(page: Int): LazyListScope.() -> Unit = {
    when (page) {
        0 -> items(BrowseFileFormat.entries) { BrowseFilterPageItem(it) }
        1 -> items(BrowseSortOrder.entries) { BrowseFilterPageItem(it) }
        else -> {
            item { BrowseLayoutOption() }
            item { BrowseGridSizeOption() }
        }
    }
}

@Composable
private fun BrowseFilterPageItem(option: Enum<*>) {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    if (option is BrowseFileFormat) {
        val selected = option in state.browseFileFormats
        BrowseFilterOption(option.extensions.joinToString { ".$it" }, selected) {
            mainModel.onEvent(
                MainEvent.OnChangeBrowseFileFormats(
                    BrowseFileFormat.entries.filter { (it in state.browseFileFormats) != (it == option) }
                )
            )
        }
    } else {
        // The order in use turns the other way; another one is taken in the direction in use.
        val selected = option == state.browseSortOrder
        BrowseSortOption(option as BrowseSortOrder, selected, state.browseSortOrderDescending) {
            mainModel.onEvent(
                if (selected) MainEvent.OnChangeBrowseSortOrderDescending(!state.browseSortOrderDescending)
                else MainEvent.OnChangeBrowseSortOrder(option)
            )
        }
    }
}
