/*
 * Binds MainModel's horizontalGestureSensitivity to a slider from 10 to 120 with a dp label and
 * sends each value as OnChangeHorizontalGestureSensitivity.
 */
package ua.calralia.book_story.presentation.settings.reader.reading_mode.components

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
fun HorizontalGestureSensitivityOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The slider starts at 10, so values below that are not offered; a stored sensitivity of 40
    // reads "40dp".
    SliderWithTitle(
        value = state.horizontalGestureSensitivity,
        valueRange = 10..120,
        title = stringResource(id = R.string.horizontal_gesture_sensitivity_option),
        valueText = "${state.horizontalGestureSensitivity}dp"
    ) {
        mainModel.onEvent(MainEvent.OnChangeHorizontalGestureSensitivity(it))
    }
}
