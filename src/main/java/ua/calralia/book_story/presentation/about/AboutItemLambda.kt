/*
 * Holds a composable lambda that draws a 28 dp progress spinner in a vertically centered row,
 * tinted with the theme's onSurfaceVariant color.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ua.calralia.book_story.presentation.core.components.progress_indicator.CircularProgressIndicator

val itemLambda = @Composable {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This fixed spacer, not padding, sets the spinner's 18 dp start offset.
        Spacer(modifier = Modifier.width(18.dp))
        CircularProgressIndicator(
            modifier = Modifier.size(28.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
