/*
 * Lists the ReaderScreenOrientation entries as segmented buttons, selects the one equal to the
 * stored screenOrientation, and converts a tapped button back into its entry for
 * OnChangeScreenOrientation.
 */
package ua.calralia.book_story.presentation.settings.reader.system.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.domain.reader.ReaderScreenOrientation
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle

@Composable
fun ScreenOrientationOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Read by ordinal, so the order must match the enum: the first entry is labelled
    // screen_orientation_default, the second portrait and the third landscape, and an entry past
    // the third would throw IndexOutOfBoundsException.
    val titles = listOf(R.string.screen_orientation_default, R.string.screen_orientation_portrait,
        R.string.screen_orientation_landscape)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.screen_orientation_option),
        buttons = ReaderScreenOrientation.entries.map {
            ButtonItem(it.name, stringResource(id = titles[it.ordinal]), MaterialTheme.typography.labelLarge,
                it == state.screenOrientation)
        }
    ) {
        // The id holds the entry name, which valueOf turns back into the entry; a name with no
        // matching entry would throw.
        mainModel.onEvent(MainEvent.OnChangeScreenOrientation(ReaderScreenOrientation.valueOf(it.id)))
    }
}
