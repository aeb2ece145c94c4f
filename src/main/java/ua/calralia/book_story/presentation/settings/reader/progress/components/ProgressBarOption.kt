/*
 * Shows a switch for MainModel's progressBar flag; toggling sends OnChangeProgressBar with the
 * opposite of the stored value, and since the switch keeps no state of its own it always shows
 * what the model last emitted.
 */
package ua.calralia.book_story.presentation.settings.reader.progress.components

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
fun ProgressBarOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SwitchWithTitle(selected = state.progressBar, title = stringResource(id = R.string.progress_bar_option)) {
        mainModel.onEvent(MainEvent.OnChangeProgressBar(!state.progressBar))
    }
}
