package ua.calralia.book_story.presentation.core.components.progress_indicator

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's loading spinner, in the primary color.
 */
@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    androidx.compose.material3.CircularProgressIndicator(modifier = modifier, color = MaterialTheme.colorScheme.primary)
}
