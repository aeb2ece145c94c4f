/*
 * Puts a LazyColumn inside the LazyColumnScrollbar from the nanihadesuka library so that both read
 * one LazyListState, which lets the scrollbar follow the list and move it when dragged.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * A LazyColumn ([modifier]) with a scrollbar over its right edge ([scrollbarModifier] is the box around both).
 */
@Composable
fun LazyColumnWithScrollbar(
    modifier: Modifier = Modifier,
    scrollbarModifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    scrollbarSettings: ScrollbarSettings = ScrollbarSettings.Default,
    enableScrollbar: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: LazyListScope.() -> Unit
) {
    // The settings are copied with enabled taken from enableScrollbar, so callers can turn the bar
    // off without building their own ScrollbarSettings; the state given here must be the one the
    // LazyColumn uses, or the bar would track a different list.
    LazyColumnScrollbar(state, scrollbarModifier, scrollbarSettings.copy(enabled = enableScrollbar)) {
        // contentPadding and verticalArrangement go only to the list; the scrollbar is not given
        // the padding.
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}
