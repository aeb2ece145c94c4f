/*
 * Holds one shared composable lambda for list layouts that emits an 8 dp blank gap. It mirrors the
 * grid spacer, but it is typed for lazy list items.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsBrowseListLayoutKt {
    val listSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier =
                Modifier.height(
                    8.dp,
                ),
        )
    }
}
