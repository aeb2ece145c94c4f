/*
 * Switch row that shows and toggles the shared model's check-for-updates flag.
 */
package ua.calralia.book_story.presentation.settings.general.components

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
fun CheckForUpdatesOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SwitchWithTitle(selected = state.checkForUpdates, title = stringResource(id = R.string.check_for_updates_option)) {
        // state is a delegated local, so the click reads the flag at tap time and sends its
        // negation: a true flag sends OnChangeCheckForUpdates(false).
        mainModel.onEvent(MainEvent.OnChangeCheckForUpdates(!state.checkForUpdates))
    }
}
