/*
 * Supplies one shared composable lambda that a lazy list item can run to show a loading spinner.
 * Because it lives in an object, every caller gets the same lambda instance instead of a new one
 * being built on each composition.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator

object ComposableSingletonsBrowseAddDialogKt {
    // Loading indicator shown as a list item while the add dialog is busy.
    val addDialogLambda: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The indicator's own Center alignment overrides the Box's TopStart setting, so the 36
            // dp spinner is centred across the full item width, 16 dp below the item's top.
            CircularProgressIndicator(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .size(36.dp),
            )
        }
    }
}
