/*
 * Renders a slider for MainModel's sidePadding over 0 to 60 and forwards each value it reports as
 * an OnChangeSidePadding event.
 */
package ua.calralia.book_story.presentation.settings.reader.padding.components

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
fun SidePaddingOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The label is built from the stored state, not from a local slider position, so a stored 24
    // reads "24dp" and changes only when the model's state changes.
    SliderWithTitle(
        value = state.sidePadding,
        valueRange = 0..60,
        title = stringResource(id = R.string.side_padding_option),
        valueText = "${state.sidePadding}dp"
    ) {
        mainModel.onEvent(MainEvent.OnChangeSidePadding(it))
    }
}
