/*
 * Shows the Help tips in a scrolling list and gives each its Position from its index, so HelpItem
 * can round only the outer corners of the block.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.util.Position
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.constants.Constants
import ua.calralia.book_story.presentation.core.constants.provideHelpTips

@Composable
fun HelpLayout(paddingValues: PaddingValues, listState: LazyListState) {
    // The list is rebuilt on each composition of HelpLayout.
    val tips = Constants.provideHelpTips()
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        itemsIndexed(tips) { index, tip ->
            HelpItem(
                helpTip = tip,
                position = when {
                    // Size is tested first, so a single tip is ALONE and not TOP. With four tips
                    // the positions are TOP, MIDDLE, MIDDLE, BOTTOM; with two they are TOP,
                    // BOTTOM.
                    tips.size == 1 -> Position.ALONE
                    index == 0 -> Position.TOP
                    index == tips.lastIndex -> Position.BOTTOM
                    else -> Position.MIDDLE
                }
            )
        }
    }
}
