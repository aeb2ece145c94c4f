/*
 * Slider for the roundness of image corners in the reader, labeled in dp and stored in the shared
 * model.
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
fun ImagesCornersRoundnessOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The range is 0 to 24 with a dp suffix, so 0 shows as 0dp; each value the slider reports is
    // forwarded unchanged as OnChangeImagesCornersRoundness.
    SliderWithTitle(
        value = state.imagesCornersRoundness,
        valueRange = 0..24,
        title = stringResource(id = R.string.images_corners_roundness_option),
        valueText = "${state.imagesCornersRoundness}dp"
    ) {
        mainModel.onEvent(MainEvent.OnChangeImagesCornersRoundness(it))
    }
}
