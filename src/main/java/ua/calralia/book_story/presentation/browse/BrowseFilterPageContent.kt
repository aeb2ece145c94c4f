package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseFileFormat
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.BrowseSortOrder
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.browse.BrowseModel

/**
 * The items of the sort-and-filter sheet's [page]: 0 the file formats shown, 1 the sort order, 2 the layout.
 */
fun BrowseFilterPageContent(page: Int): LazyListScope.() -> Unit = {
    items(listOf(BrowseFileFormat.entries, BrowseSortOrder.entries, BrowseLayout.entries)[page]) { option ->
        BrowseFilterPageItem(option)
    }
}

@Composable
private fun BrowseFilterPageItem(option: Enum<*>) {
    val model = viewModel<BrowseModel>()
    val state by model.state.collectAsState()
    val (selected, event) = when (option) {
        is BrowseFileFormat -> (option in state.fileFormats) to BrowseEvent.OnSelectFileFormat(option)
        is BrowseSortOrder -> (option == state.sortOrder) to BrowseEvent.OnChangeSortOrder(option)
        else -> (option == state.layout) to BrowseEvent.OnChangeLayout(option as BrowseLayout)
    }
    val title = when (option) {
        is BrowseFileFormat -> option.extensions.joinToString { ".$it" }
        BrowseSortOrder.NAME -> stringResource(id = R.string.browse_sort_name)
        BrowseSortOrder.FILE_FORMAT -> stringResource(id = R.string.browse_sort_file_format)
        BrowseSortOrder.LAST_MODIFIED -> stringResource(id = R.string.browse_sort_last_modified)
        BrowseSortOrder.FILE_SIZE -> stringResource(id = R.string.browse_sort_file_size)
        BrowseLayout.LIST -> stringResource(id = R.string.browse_layout_list)
        else -> stringResource(id = R.string.browse_layout_grid)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { model.onEvent(event) }
            .padding(horizontal = 18.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (option is BrowseFileFormat) Checkbox(checked = selected, onCheckedChange = null)
        else RadioButton(selected = selected, onClick = null)
        Text(text = title, modifier = Modifier
            .weight(1f)
            .padding(start = 12.dp, top = 12.dp, bottom = 12.dp))
        if (option is BrowseSortOrder && selected) {
            Icon(
                if (state.sortDescending) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward,
                contentDescription = stringResource(
                    id = if (state.sortDescending) R.string.browse_descending else R.string.browse_ascending
                )
            )
        }
    }
}
