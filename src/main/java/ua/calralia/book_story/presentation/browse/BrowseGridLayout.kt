/*
 * Lays out the browse files in a scrollable vertical grid. A spacer and the caller's header each
 * span a full row before the files, and each file cell is drawn by the caller's itemContent.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.LazyVerticalGridWithScrollbar

/**
 * The files in [gridSize] columns, or in as many as fit where [autoGridSize].
 */
@Composable
fun BrowseGridLayout(
    files: List<SelectableFile>,
    gridSize: Int,
    autoGridSize: Boolean,
    gridState: LazyGridState,
    header: @Composable () -> Unit,
    itemContent: @Composable (SelectableFile) -> Unit
) {
    // Adaptive(120.dp) fits as many columns as leave each at least 120dp wide; for example, 400dp
    // of width gives 3 columns. Otherwise gridSize fixes the count.
    LazyVerticalGridWithScrollbar(
        modifier = Modifier.fillMaxSize(),
        columns = if (autoGridSize) GridCells.Adaptive(120.dp) else GridCells.Fixed(gridSize),
        state = gridState
    ) {
        // maxLineSpan makes the spacer and the header take the whole row, whatever the number of
        // columns.
        item(span = { GridItemSpan(maxLineSpan) }, content = ComposableSingletonsBrowseGridLayoutKt.gridSpacerLambda)
        item(span = { GridItemSpan(maxLineSpan) }) { header() }
        // Keying by path keeps each cell's identity when the list is filtered or re-sorted. Lazy
        // keys must be unique, so each path may appear only once.
        items(files, key = { it.path }) { itemContent(it) }
    }
}
