/*
 * Gives the current MaterialTheme onSurface color, resolved each time the lambda runs inside a
 * composition.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val firstPageFourthColor: @Composable () -> Color = {
  MaterialTheme.colorScheme.onSurface
}
