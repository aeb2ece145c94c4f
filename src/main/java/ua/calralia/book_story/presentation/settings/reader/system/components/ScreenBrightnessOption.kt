/*
 * Binds a 0 to 100 slider to MainModel's screenBrightness, labelled as a percentage, and forwards
 * each value as OnChangeScreenBrightness.
 */
package ua.calralia.book_story.presentation.settings.reader.system.components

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
fun ScreenBrightnessOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The label is the stored number plus "%", so 70 reads "70%"; the event gets the bare number.
    SliderWithTitle(
        value = state.screenBrightness,
        valueRange = 0..100,
        title = stringResource(id = R.string.screen_brightness_option),
        valueText = "${state.screenBrightness}%"
    ) {
        mainModel.onEvent(MainEvent.OnChangeScreenBrightness(it))
    }
}
