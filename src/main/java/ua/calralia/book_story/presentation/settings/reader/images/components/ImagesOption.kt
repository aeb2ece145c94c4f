/*
 * Switch row bound to the shared model's images flag.
 */
package ua.calralia.book_story.presentation.settings.reader.images.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.settings.SwitchWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun ImagesOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The click sends the negation of state.images as read at tap time; the width, alignment,
    // roundness and color effect rows stay listed either way.
    SwitchWithTitle(selected = state.images, title = stringResource(id = R.string.images_option)) {
        mainModel.onEvent(MainEvent.OnChangeImages(!state.images))
    }
}
