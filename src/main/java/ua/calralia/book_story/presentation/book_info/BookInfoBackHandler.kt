/*
 * Intercepts system back presses while composed and calls navigateBack instead of the default
 * behaviour.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BookInfoBackHandler(navigateBack: () -> Unit) {
    BackHandler {
        navigateBack()
    }
}
