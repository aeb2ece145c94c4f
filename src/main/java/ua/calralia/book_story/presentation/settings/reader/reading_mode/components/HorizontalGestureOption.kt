/*
 * Offers the ReaderHorizontalGesture entries as segmented buttons, selecting the one that equals
 * the stored horizontalGesture and turning a tap back into that entry for
 * OnChangeHorizontalGesture.
 */
package ua.calralia.book_story.presentation.settings.reader.reading_mode.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun HorizontalGestureOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    // Matched to entries by ordinal: the first entry takes horizontal_gesture_off and the third
    // horizontal_gesture_inverse, so reordering the enum changes the labels and a fourth entry
    // would fail at titles[it.ordinal].
    val titles = listOf(R.string.horizontal_gesture_off, R.string.horizontal_gesture_on, R.string.horizontal_gesture_inverse)
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.horizontal_gesture_option),
        buttons = ReaderHorizontalGesture.entries.map {
            ButtonItem(it.name, stringResource(id = titles[it.ordinal]), MaterialTheme.typography.labelLarge, it == state.horizontalGesture)
        }
    ) {
        // The id was built from it.name above, so valueOf turns it back into the same entry; an
        // unknown name would throw IllegalArgumentException.
        mainModel.onEvent(MainEvent.OnChangeHorizontalGesture(ReaderHorizontalGesture.valueOf(it.id)))
    }
}
