/*
 * Holds the second info-section decoration lambda, whose layout matches
 * BookInfoInfoSectionLambda1: a full-width Box with the inner text centred vertically and aligned
 * to the start edge.
 */
package ua.calralia.book_story.presentation.screens.book_info.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object BookInfoInfoSectionLambda2 {
    // Wraps the inner text field in a full-width box.
    val content: @Composable (@Composable () -> Unit) -> Unit = { innerText ->
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            // This is the only call to the inner content, so without it the field's text would not
            // show.
            innerText()
        }
    }
}
