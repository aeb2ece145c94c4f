/*
 * Binds a 1 to 4 slider to MainModel's highlightedReadingThickness and emits
 * OnChangeHighlightedReadingThickness for each value.
 */
package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.settings.SliderWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun HighlightedReadingThicknessOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Unlike the other sliders the label has no unit: a thickness of 3 reads just "3", and the
    // slider offers four steps from 1 to 4.
    SliderWithTitle(
        value = state.highlightedReadingThickness,
        valueRange = 1..4,
        title = stringResource(id = R.string.highlighted_reading_thickness_option),
        valueText = "${state.highlightedReadingThickness}"
    ) {
        mainModel.onEvent(MainEvent.OnChangeHighlightedReadingThickness(it))
    }
}
