/*
 * Bottom menu of the reader: a surface under the text with the progress label, an undo button for
 * the checkpoint and the progress slider. It only passes events up: restoreCheckpoint, scroll and
 * changeProgress go to the caller. book, listState and lockMenu are handed on to
 * ReaderBottomBarSlider.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Undo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The menu under the text: the book's [progress], the slider, and the way back to the [checkpoint] once the
 * reader has moved away from it.
 */
@Composable
fun ReaderBottomBar(
    book: Book,
    progress: String,
    text: List<ReaderText>,
    listState: LazyListState,
    lockMenu: Boolean,
    checkpoint: Checkpoint,
    bookProgress: Float,
    restoreCheckpoint: (ReaderEvent.OnRestoreCheckpoint) -> Unit,
    scroll: (ReaderEvent.OnScroll) -> Unit,
    changeProgress: (ReaderEvent.OnChangeProgress) -> Unit
) {
    Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
        // navigationBarsPadding keeps the controls above the system navigation bar while the
        // surface colour still fills the space behind it.
        Column(Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets the label take the free width and pushes the undo button to the
                // end of the row.
                Text(progress, Modifier.weight(1f), style = MaterialTheme.typography.labelLarge)
                // The floats are compared exactly, so any difference, however small, shows the
                // button. With no text loaded the button stays hidden.
                if (checkpoint.progress != bookProgress && text.isNotEmpty()) {
                    IconButton(onClick = { restoreCheckpoint(ReaderEvent.OnRestoreCheckpoint) }) {
                        Icon(
                            Icons.AutoMirrored.Outlined.Undo,
                            contentDescription = stringResource(R.string.restore_checkpoint)
                        )
                    }
                }
            }
            // The slider takes its value from book.progress, not from bookProgress.
            ReaderBottomBarSlider(book, lockMenu, listState, scroll, changeProgress)
        }
    }
}
