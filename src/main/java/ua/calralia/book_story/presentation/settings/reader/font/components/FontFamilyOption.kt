/*
 * Segmented choice of reader font, with one button per FontWithName.fonts entry; a button is
 * selected when its id equals state.fontFamily.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ui.main.font.FontEventDispatcher

/** The reader's font, each choice shown in itself. */
@Composable
fun FontFamilyOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.font_family_option),
        buttons = FontWithName.fonts.map {
            // Buttons carry the font's id, so if state.fontFamily matches none of them, no button
            // is selected. Clicks go to a FontEventDispatcher built from the shared model and 0,
            // while the size, style, thickness and spacing options pass 1 to 4.
            ButtonItem(it.id, it.fontName.asString(), MaterialTheme.typography.labelLarge.copy(fontFamily = it.font),
                it.id == state.fontFamily)
        },
        onClick = FontEventDispatcher(mainModel, 0)
    )
}
