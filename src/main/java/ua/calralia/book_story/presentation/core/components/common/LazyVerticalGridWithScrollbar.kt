/*
 * Pairs a LazyVerticalGrid with a LazyVerticalGridScrollbar through one shared LazyGridState, so
 * the bar tracks and drives the grid's scroll; the caller's column spec, padding and arrangement
 * all go to the grid.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import my.nanihadesuka.compose.LazyVerticalGridScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * A LazyVerticalGrid of [columns] with a scrollbar over its right edge.
 */
@Composable
fun LazyVerticalGridWithScrollbar(
    modifier: Modifier = Modifier,
    columns: GridCells,
    state: LazyGridState = rememberLazyGridState(),
    scrollbarSettings: ScrollbarSettings = ScrollbarSettings.Default,
    enableScrollbar: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyGridScope.() -> Unit
) {
    // Unlike the list version, this one takes no separate scrollbar modifier, so the scrollbar's
    // wrapper keeps its default; enableScrollbar overrides the enabled field of a copy of the
    // given settings.
    LazyVerticalGridScrollbar(state, settings = scrollbarSettings.copy(enabled = enableScrollbar)) {
        // modifier goes to the grid itself, so size limits the caller sets apply inside the
        // scrollbar's box.
        LazyVerticalGrid(
            columns = columns,
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}
