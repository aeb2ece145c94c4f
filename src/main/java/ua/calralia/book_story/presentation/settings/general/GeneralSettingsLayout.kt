/*
 * Builds the scrolling body of the General settings screen: a full-size lazy column holding three
 * option rows in a fixed order, language, then double-press exit, then update checks.
 */
package ua.calralia.book_story.presentation.settings.general

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.settings.general.components.AppLanguageOption
import ua.calralia.book_story.presentation.settings.general.components.CheckForUpdatesOption
import ua.calralia.book_story.presentation.settings.general.components.DoublePressExitOption

@Composable
fun GeneralSettingsLayout(paddingValues: PaddingValues, listState: LazyListState) {
    // The scaffold padding becomes content padding, so the first row clears the top bar while rows
    // still scroll beneath it.
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        item { AppLanguageOption() }
        item { DoublePressExitOption() }
        item { CheckForUpdatesOption() }
    }
}
