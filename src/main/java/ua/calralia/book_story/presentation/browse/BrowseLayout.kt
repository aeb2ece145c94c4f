package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.browse.SelectableFile

/**
 * The [filteredFiles] in the chosen [layout], under the [header]; where none is shown, says whether no book file
 * was found at all ([files]) or none matches.
 */
@Composable
fun BrowseLayout(
    files: List<SelectableFile>,
    filteredFiles: List<SelectableFile>,
    layout: BrowseLayout,
    gridSize: Int,
    autoGridSize: Boolean,
    listState: LazyListState,
    gridState: LazyGridState,
    header: @Composable () -> Unit,
    itemContent: @Composable (SelectableFile) -> Unit
) {
    when {
        filteredFiles.isEmpty() -> BrowsePlaceholder(
            stringResource(id = if (files.isEmpty()) R.string.browse_empty else R.string.browse_nothing_found)
        )

        layout == BrowseLayout.LIST -> BrowseListLayout(filteredFiles, listState, header, itemContent)
        else -> BrowseGridLayout(filteredFiles, gridSize, autoGridSize, gridState, header, itemContent)
    }
}

/**
 * A message in place of the files, with an [action] button where [actionTitle] is given. It scrolls, so that it can
 * be pulled down to scan again.
 */
@Composable
internal fun BrowsePlaceholder(text: String, actionTitle: String? = null, action: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 24.dp, vertical = 96.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        if (actionTitle != null) TextButton(onClick = action) { Text(text = actionTitle) }
    }
}
