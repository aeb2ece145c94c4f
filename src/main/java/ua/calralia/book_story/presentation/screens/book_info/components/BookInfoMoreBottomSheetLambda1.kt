/*
 * Defines a lazy-list item body that contains only an 18 dp high Spacer, which adds vertical
 * separation between list entries.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BookInfoMoreBottomSheetLambda1 {
    /**
     * Because its receiver is LazyItemScope, it can only run as an item inside a lazy list.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(18.dp))
    }
}
