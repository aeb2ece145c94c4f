/*
 * Segmented choice of font weight, with one button per ReaderFontThickness entry; each label is
 * drawn in its entry's thickness.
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
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ui.main.font.FontEventDispatcher

@Composable
fun FontThicknessOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Labels are picked by ordinal, so this list of five strings must match the enum's declaration
    // order, with one string per entry.
    val titles = listOf(R.string.font_thickness_thin, R.string.font_thickness_extra_light, R.string.font_thickness_light,
        R.string.font_thickness_normal, R.string.font_thickness_medium)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.font_thickness_option),
        buttons = ReaderFontThickness.entries.map {
            // Ids are the lowercased constant names, so a button is selected only if
            // state.fontThickness holds that all-lowercase form; a stored value that differs only
            // in case selects nothing. Clicks go to the dispatcher built with 3.
            val id = it.name.lowercase()
            ButtonItem(id, stringResource(id = titles[it.ordinal]),
                MaterialTheme.typography.labelLarge.copy(fontWeight = it.thickness), id == state.fontThickness)
        },
        onClick = FontEventDispatcher(mainModel, 3)
    )
}
