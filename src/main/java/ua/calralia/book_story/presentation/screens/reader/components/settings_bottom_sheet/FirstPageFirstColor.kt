/*
 * Returns the active theme's onSurface color; it is read during composition, so it follows theme
 * changes.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val firstPageFirstColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
