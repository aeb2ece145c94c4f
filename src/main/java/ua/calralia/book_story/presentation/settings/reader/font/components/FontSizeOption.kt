/*
 * Slider for the reader font size, read from and sent through the shared model.
 */
package ua.calralia.book_story.presentation.settings.reader.font.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.presentation.core.components.settings.SliderWithTitle
import ui.main.font.FontEventDispatcher

@Composable
fun FontSizeOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The slider spans 10 to 35 and labels the current value with a pt suffix, so 18 shows as
    // 18pt; changes go to a FontEventDispatcher built with the integer 1.
    SliderWithTitle(
        value = state.fontSize,
        valueRange = 10..35,
        title = stringResource(id = R.string.font_size_option),
        valueText = "${state.fontSize}pt",
        onValueChange = FontEventDispatcher(mainModel, 1)
    )
}
