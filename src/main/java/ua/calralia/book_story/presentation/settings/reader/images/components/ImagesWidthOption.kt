/*
 * Slider for image width in the reader, shown as a percentage and stored in the shared model.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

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
fun ImagesWidthOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The range is 10 to 100 with a % suffix, so 50 shows as 50%; the slider's value goes
    // unchanged into OnChangeImagesWidth.
    SliderWithTitle(
        value = state.imagesWidth,
        valueRange = 10..100,
        title = stringResource(id = R.string.images_width_option),
        valueText = "${state.imagesWidth}%"
    ) {
        mainModel.onEvent(MainEvent.OnChangeImagesWidth(it))
    }
}
