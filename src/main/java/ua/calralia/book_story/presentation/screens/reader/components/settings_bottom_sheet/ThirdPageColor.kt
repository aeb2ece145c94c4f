/*
 * Returns the theme's primary color rather than onSurface, read at composition so it tracks theme
 * changes.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val thirdPageColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.primary
}
