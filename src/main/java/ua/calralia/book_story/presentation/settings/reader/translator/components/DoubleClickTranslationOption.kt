/*
 * Renders a switch bound to MainModel's doubleClickTranslation flag and sends
 * OnChangeDoubleClickTranslation with the inverse of the stored value on each toggle.
 */
package ua.calralia.book_story.presentation.settings.reader.translator.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.presentation.core.components.settings.SwitchWithTitle

/** A double tap on a paragraph opens it in a translator app. */
@Composable
fun DoubleClickTranslationOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // selected comes straight from the collected state, so the switch shows a change only after
    // MainModel emits it.
    SwitchWithTitle(selected = state.doubleClickTranslation, title = stringResource(id = R.string.double_click_translation_option)) {
        mainModel.onEvent(MainEvent.OnChangeDoubleClickTranslation(!state.doubleClickTranslation))
    }
}
