/*
 * Binds a 1 to 10 slider to MainModel's perceptionExpanderThickness and sends each value as
 * OnChangePerceptionExpanderThickness.
 */
package ua.calralia.book_story.presentation.settings.reader.reading_speed.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.presentation.core.components.settings.SliderWithTitle

@Composable
fun PerceptionExpanderThicknessOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The minimum of 1 keeps 0 off the slider; a stored thickness of 2 reads "2dp".
    SliderWithTitle(
        value = state.perceptionExpanderThickness,
        valueRange = 1..10,
        title = stringResource(id = R.string.perception_expander_thickness_option),
        valueText = "${state.perceptionExpanderThickness}dp"
    ) {
        mainModel.onEvent(MainEvent.OnChangePerceptionExpanderThickness(it))
    }
}
