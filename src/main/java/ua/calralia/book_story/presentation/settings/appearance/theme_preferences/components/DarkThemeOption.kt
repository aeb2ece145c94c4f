/*
 * A segmented button row for MainModel's dark-theme setting. Each DarkTheme entry becomes a
 * ButtonItem whose id is the entry's name and which is marked selected when it equals
 * state.darkTheme. A click turns the id back into its entry with valueOf and sends
 * OnChangeDarkTheme.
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
import ua.calralia.book_story.ui.theme.DarkTheme

@Composable
fun DarkThemeOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.dark_theme_option),
        buttons = DarkTheme.entries.map {
            // There is no else branch, so a new DarkTheme entry fails to compile here until it has
            // a label.
            val title = when (it) {
                DarkTheme.OFF -> R.string.dark_theme_off
                DarkTheme.ON -> R.string.dark_theme_on
                DarkTheme.FOLLOW_SYSTEM -> R.string.dark_theme_follow_system
            }
            ButtonItem(it.name, stringResource(id = title), MaterialTheme.typography.labelLarge, it == state.darkTheme)
        }
    ) {
        // valueOf works because the ids above come from it.name; for any other string it throws
        // IllegalArgumentException.
        mainModel.onEvent(MainEvent.OnChangeDarkTheme(DarkTheme.valueOf(it.id)))
    }
}
