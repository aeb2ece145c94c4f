/*
 * Returns onSurface from the current color scheme, looked up inside composition so theme switches
 * apply.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val secondPageFirstColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
