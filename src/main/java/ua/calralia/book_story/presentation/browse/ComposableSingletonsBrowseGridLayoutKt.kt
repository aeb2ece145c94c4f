/*
 * Holds one shared composable lambda for grid layouts that emits a fixed-height blank gap, which
 * can be used to separate grid items.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBrowseGridLayoutKt {
    /**
     * The gap is exactly 8 dp high, and its width is left to the grid cell.
     */
    val gridSpacerLambda: @Composable LazyGridItemScope.() -> Unit = {
        Spacer(
            modifier =
                Modifier.height(
                    8.dp,
                ),
        )
    }
}
