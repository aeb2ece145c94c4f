/*
 * Binds a 1 to 12 slider to MainModel's progressBarPadding and forwards every value as
 * OnChangeProgressBarPadding.
 */
package ua.calralia.book_story.presentation.settings.reader.progress.components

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
fun ProgressBarPaddingOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The lower bound is 1 rather than 0, so zero padding is not offered; the label shows the
    // stored value in dp, so 4 reads "4dp".
    SliderWithTitle(
        value = state.progressBarPadding,
        valueRange = 1..12,
        title = stringResource(id = R.string.progress_bar_padding_option),
        valueText = "${state.progressBarPadding}dp"
    ) {
        mainModel.onEvent(MainEvent.OnChangeProgressBarPadding(it))
    }
}
