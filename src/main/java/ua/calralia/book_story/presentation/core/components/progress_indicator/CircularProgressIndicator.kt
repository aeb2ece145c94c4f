package ua.calralia.book_story.presentation.core.components.progress_indicator

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's loading spinner, in the primary color unless another [color] is given.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = MaterialTheme.colorScheme.primary) {
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = color)
}
