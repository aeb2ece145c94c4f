/*
 * Resolves to the theme's onSurface color at call time, so it must be invoked from composable
 * code.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val firstPageSecondColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
