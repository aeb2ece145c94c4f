/*
 * A segmented button row for MainModel's theme contrast. Each ThemeContrast entry becomes a
 * ButtonItem with its name as id, marked selected when it equals state.themeContrast. A click maps
 * the id back to its entry and sends OnChangeThemeContrast.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.theme.ThemeContrast

@Composable
fun ThemeContrastOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.theme_contrast_option),
        buttons = ThemeContrast.entries.map {
            // There is no else branch, so a new ThemeContrast entry fails to compile here until it
            // has a label.
            val title = when (it) {
                ThemeContrast.STANDARD -> R.string.theme_contrast_standard
                ThemeContrast.MEDIUM -> R.string.theme_contrast_medium
                ThemeContrast.HIGH -> R.string.theme_contrast_high
            }
            ButtonItem(it.name, stringResource(id = title), MaterialTheme.typography.labelLarge, it == state.themeContrast)
        }
    ) {
        // The id was built from it.name, so valueOf recovers the same entry; a string that is not
        // an entry name would throw IllegalArgumentException.
        mainModel.onEvent(MainEvent.OnChangeThemeContrast(ThemeContrast.valueOf(it.id)))
    }
}
