/*
 * Binds a 0 to 24 slider to MainModel's lineHeight, labelled in pt, with onValueChange sending
 * OnChangeLineHeight for each value.
 */
package ua.calralia.book_story.presentation.settings.reader.text.components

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
fun LineHeightOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // A stored line height of 6 reads "6pt"; 0 is a valid value and sits at the left end of the
    // slider.
    SliderWithTitle(
        value = state.lineHeight,
        valueRange = 0..24,
        title = stringResource(id = R.string.line_height_option),
        valueText = "${state.lineHeight}pt",
        onValueChange = { mainModel.onEvent(MainEvent.OnChangeLineHeight(it)) }
    )
}
