/*
 * Lets the user pick the app's colour theme from MainModel's state. AppThemeOption reads the
 * current theme, dark setting, contrast and pure-dark flag, and draws one ThemeOptionItem per
 * Theme entry in a horizontally scrolling row. Each item builds its own theme's colour scheme from
 * those same settings, so every preview uses the current dark, pure-dark and contrast choices. A
 * click sends OnChangeTheme with that item's entry.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.theme.Theme
import ua.calralia.book_story.ui.theme.ThemeContrast
import ua.calralia.book_story.ui.theme.isDark

/** The colour themes, each shown in its own colours. */
@Composable
fun AppThemeOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Resolved once here and passed to every item, so all the previews agree on dark or light.
    val isDark = state.darkTheme.isDark()
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(
            text = stringResource(id = R.string.app_theme_option),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(horizontal = 18.dp)
        )
        // horizontalScroll comes before padding, so the padding scrolls with the items instead of
        // staying fixed at the row's edges.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = 18.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Theme.entries is in declaration order, so the row follows the enum's order; only the
            // entry equal to state.theme is framed.
            Theme.entries.forEach { theme ->
                ThemeOptionItem(theme, theme == state.theme, isDark, state.themeContrast, state.pureDark) {
                    mainModel.onEvent(MainEvent.OnChangeTheme(theme))
                }
            }
        }
    }
}

/** A small picture of [theme]'s screen, framed when [selected]. */
@Composable
fun ThemeOptionItem(
    theme: Theme,
    selected: Boolean,
    isDark: Boolean,
    themeContrast: ThemeContrast,
    isPureDark: Boolean,
    onClick: () -> Unit
) {
    // The scheme is rebuilt for each item on every composition, from the same dark, pure-dark and
    // contrast values the whole row received; the fourth argument is false for every preview.
    val colorScheme = theme.colorScheme(LocalContext.current, isDark, isPureDark, false, themeContrast)
    val shape = RoundedCornerShape(12.dp)
    // Same layering as the preset tiles: clip comes first, so the border, the theme's background
    // and the click ripple keep the 12dp corners; padding comes last, so it only insets the
    // content.
    Column(
        modifier = Modifier
            .width(96.dp)
            .clip(shape)
            .border(3.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, shape)
            .background(colorScheme.background)
            .selectable(selected = selected, onClick = onClick)
            .padding(10.dp)
    ) {
        // A 24dp bar in the theme's primary colour.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(colorScheme.primary, RoundedCornerShape(6.dp))
        )
        // The when lists every Theme entry and has no else, so a new entry stops this code from
        // compiling until it gets a label.
        Text(
            text = stringResource(
                id = when (theme) {
                    Theme.DYNAMIC -> R.string.theme_dynamic
                    Theme.BLUE -> R.string.theme_blue
                    Theme.GREEN -> R.string.theme_green
                    Theme.RED -> R.string.theme_red
                }
            ),
            color = colorScheme.onBackground,
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
