/*
 * A slider for MainModel's browseGridSize. It shows the stored count, labels 0 with the auto
 * string and any other value with its number (4 shows "4"), and sends each chosen value as
 * OnChangeBrowseGridSize.
 */
package ua.calralia.book_story.presentation.settings.browse.general.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.settings.SliderWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

/** The columns of Browse's grid; 0: as many as fit. */
@Composable
fun BrowseGridSizeOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The range 0..10 is inclusive, so the slider has eleven positions, from auto up to ten
    // columns.
    SliderWithTitle(
        value = state.browseGridSize,
        valueRange = 0..10,
        title = stringResource(id = R.string.browse_grid_size_option),
        valueText = if (state.browseGridSize == 0) stringResource(id = R.string.browse_grid_size_auto)
        else state.browseGridSize.toString()
    ) {
        mainModel.onEvent(MainEvent.OnChangeBrowseGridSize(it))
    }
}
