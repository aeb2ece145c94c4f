/*
 * A switch bound to MainModel's pureDark flag. It shows the collected value and, when toggled,
 * sends OnChangePureDark with its opposite, so the switch's state comes only from the model.
 */
package ua.calralia.book_story.presentation.settings.appearance.theme_preferences.components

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
fun PureDarkOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SwitchWithTitle(selected = state.pureDark, title = stringResource(id = R.string.pure_dark_option)) {
        mainModel.onEvent(MainEvent.OnChangePureDark(!state.pureDark))
    }
}
