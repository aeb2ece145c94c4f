/*
 * Two-button choice between normal and italic reader text, driven by the single state.isItalic
 * flag, so exactly one button is selected at a time.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ui.main.font.FontEventDispatcher

@Composable
fun FontStyleOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Button ids are the plain strings normal and italic; the italic label is drawn in italic,
    // while the normal label keeps plain labelLarge. Clicks reach a FontEventDispatcher built with
    // the shared model and 2.
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.font_style_option),
        buttons = listOf(
            ButtonItem("normal", stringResource(id = R.string.font_style_normal), MaterialTheme.typography.labelLarge,
                !state.isItalic),
            ButtonItem("italic", stringResource(id = R.string.font_style_italic),
                MaterialTheme.typography.labelLarge.copy(fontStyle = FontStyle.Italic), state.isItalic)
        ),
        onClick = FontEventDispatcher(mainModel, 2)
    )
}
