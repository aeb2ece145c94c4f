/*
 * Defines a lazy-list item body like BookInfoMoreBottomSheetLambda1, but the gap is 8 dp instead
 * of 18 dp.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BookInfoMoreBottomSheetLambda2 {
    /**
     * No width is set on the Spacer, so only its height affects the layout.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}
