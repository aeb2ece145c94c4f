/*
 * Lays out the appearance settings as one scrolling list of seven option rows, each its own lazy
 * item that reads and writes its own setting. The list state comes from the caller, so the scroll
 * position is held outside this composable, and the scaffold's inner padding is applied as content
 * padding.
 */
package ua.calralia.book_story.presentation.settings.appearance

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOption
import ua.calralia.book_story.presentation.settings.appearance.colors.components.FastColorPresetChangeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AbsoluteDarkOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.AppThemeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.DarkThemeOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.PureDarkOption
import ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components.ThemeContrastOption

/** The theme preferences, then the reader's colour presets. */
@Composable
fun AppearanceSettingsLayout(paddingValues: PaddingValues, listState: LazyListState) {
    // contentPadding rather than a padding modifier, so items scroll through the padded area while
    // the first and last items can still move clear of the bars.
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // The item order here is the on-screen order; items have no keys, so Compose tracks them
        // by position.
        item { DarkThemeOption() }
        item { AppThemeOption() }
        item { ThemeContrastOption() }
        item { PureDarkOption() }
        item { AbsoluteDarkOption() }
        item { ColorPresetOption() }
        item { FastColorPresetChangeOption() }
    }
}
