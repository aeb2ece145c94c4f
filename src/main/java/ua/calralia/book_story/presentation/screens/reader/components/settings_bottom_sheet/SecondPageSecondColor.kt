/*
 * Provides the active theme's onSurface color; calling it outside a composable context is not
 * allowed.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val secondPageSecondColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
