/*
 * Lets the user pick the app language from a column of selectable rows, one per id in the language
 * id array, each checked against the shared model's current language; a tap sends that row's id in
 * a change event.
 */
package ua.calralia.book_story.presentation.settings.general.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.dialog.SelectableDialogItem
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun AppLanguageOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Names pair with ids by index, so the names array needs at least as many entries as the ids
    // array, in the same order.
    val languageNames = stringArrayResource(id = R.array.language_names)
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(
            text = stringResource(id = R.string.language_option),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(horizontal = 18.dp)
        )
        // A row is selected only when its id equals state.language, so with no match no row is
        // selected; tapping the row that is already selected sends the event again.
        stringArrayResource(id = R.array.language_ids).forEachIndexed { index, language ->
            SelectableDialogItem(selected = language == state.language, title = languageNames[index], horizontalPadding = 18.dp) {
                mainModel.onEvent(MainEvent.OnChangeLanguage(language))
            }
        }
    }
}
