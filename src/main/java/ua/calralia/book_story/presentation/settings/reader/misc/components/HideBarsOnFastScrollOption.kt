/*
 * Switch row bound to the shared model's hide-bars-on-fast-scroll flag.
 */
package ua.calralia.book_story.presentation.settings.reader.misc.components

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
fun HideBarsOnFastScrollOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // The click sends the negation of the flag as read at tap time; no other state is checked, so
    // it toggles even while fullscreen is off.
    SwitchWithTitle(selected = state.hideBarsOnFastScroll, title = stringResource(id = R.string.hide_bars_on_fast_scroll_option)) {
        mainModel.onEvent(MainEvent.OnChangeHideBarsOnFastScroll(!state.hideBarsOnFastScroll))
    }
}
