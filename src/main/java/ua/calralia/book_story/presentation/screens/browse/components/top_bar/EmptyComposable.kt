package ua.calralia.book_story.presentation.screens.browse.components.top_bar

import androidx.compose.runtime.Composable

/**
 * Renders nothing. Operator invoke lets callers write EmptyComposable() like a composable.
 */
object EmptyComposable {

    @Composable
    operator fun invoke() {
        // Just empty. LEAVE ME BE.
    }
}
