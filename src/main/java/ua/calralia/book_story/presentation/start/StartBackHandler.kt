/*
 * Intercepts the system back press while composed and calls navigateBack instead.
 */
package ua.calralia.book_story.presentation.start

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun StartBackHandler(navigateBack: () -> Unit) {
    BackHandler {
        navigateBack()
    }
}
