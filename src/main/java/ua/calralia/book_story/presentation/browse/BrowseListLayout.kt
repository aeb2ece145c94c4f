/*
 * Lists the browse files in a scrollable column with a scrollbar. The order is listSpacerLambda,
 * the caller's header, the files (each drawn by itemContent), then listSpacerLambda again.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

@Composable
fun BrowseListLayout(
    files: List<SelectableFile>,
    listState: LazyListState,
    header: @Composable () -> Unit,
    itemContent: @Composable (SelectableFile) -> Unit
) {
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState) {
        item(content = ComposableSingletonsBrowseListLayoutKt.listSpacerLambda)
        item { header() }
        // Keyed by path, as in the grid, so rows keep their identity when the filtered list
        // changes; each path may appear only once.
        items(files, key = { it.path }) { itemContent(it) }
        item(content = ComposableSingletonsBrowseListLayoutKt.listSpacerLambda)
    }
}
