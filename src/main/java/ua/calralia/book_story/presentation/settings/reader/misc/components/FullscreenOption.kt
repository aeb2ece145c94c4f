/*
 * Switch row bound to the shared model's fullscreen flag.
 */
package ua.calralia.book_story.presentation.settings.reader.misc.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.presentation.core.components.settings.SwitchWithTitle

@Composable
fun FullscreenOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Tapping sends the opposite of state.fullscreen as read at that moment, so true sends
    // OnChangeFullscreen(false); the switch then shows the next state emitted.
    SwitchWithTitle(selected = state.fullscreen, title = stringResource(id = R.string.fullscreen_option)) {
        mainModel.onEvent(MainEvent.OnChangeFullscreen(!state.fullscreen))
    }
}
