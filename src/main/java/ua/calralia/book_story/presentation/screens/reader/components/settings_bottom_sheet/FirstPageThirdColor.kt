/*
 * Yields the onSurface color of the surrounding MaterialTheme, read when invoked within a
 * composition.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val firstPageThirdColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
