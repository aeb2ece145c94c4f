/*
 * Slider over book.progress that reports each move as a scroll and a progress change. While the
 * thumb is dragged, a percentage bubble is shown above it.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The book's progress; moving it scrolls the text there. Off while [lockMenu].
 */
@Composable
fun ReaderBottomBarSlider(
    book: Book,
    lockMenu: Boolean,
    listState: LazyListState,
    scroll: (ReaderEvent.OnScroll) -> Unit,
    changeProgress: (ReaderEvent.OnChangeProgress) -> Unit
) {
    // Remembered so the same source reaches the Slider on every recomposition;
    // collectIsDraggedAsState is true only while a drag runs through it.
    val interactionSource = remember { MutableInteractionSource() }
    val dragged by interactionSource.collectIsDraggedAsState()
    Box(Modifier.fillMaxWidth()) {
        // The value comes from book, so the thumb moves only once the caller updates book.progress
        // in answer to these events.
        Slider(
            value = book.progress,
            onValueChange = { progress ->
                if (listState.layoutInfo.totalItemsCount > 0) {
                    // Moves are ignored while the list has no items. Otherwise the scroll is sent
                    // first, then the progress change, with the first visible index read at that
                    // moment.
                    scroll(ReaderEvent.OnScroll(progress))
                    changeProgress(ReaderEvent.OnChangeProgress(progress, listState.firstVisibleItemIndex, 0))
                }
            },
            enabled = !lockMenu,
            interactionSource = interactionSource
        )
        // The bubble shows book.progress, the same value as the thumb.
        if (dragged) Box(Modifier.align(Alignment.TopCenter)) { ReaderBottomBarSliderIndicator(book.progress) }
    }
}
