/*
 * Reads onSurface from the enclosing MaterialTheme each time it is invoked during composition.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val secondPageThirdColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
