/*
 * Draws the grouped history as one lazy list with a scrollbar. Each GroupedHistory gives a header
 * item naming its day, followed by one HistoryItem per entry. Taps on an entry's body or cover
 * hand its book to the reader or book-info callbacks. Its delete button sends
 * OnDeleteHistoryElement carrying the entry, the snackbar host and the context.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.history.GroupedHistory
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.ui.history.HistoryEvent

/**
 * Each day's title (today, yesterday or the date) over its entries.
 */
@Composable
fun HistoryLayout(
    listState: LazyListState,
    history: List<GroupedHistory>,
    snackbarHostState: SnackbarHostState,
    isLoading: Boolean,
    isRefreshing: Boolean,
    deleteHistoryElement: (HistoryEvent.OnDeleteHistoryElement) -> Unit,
    navigateToBookInfo: (Book) -> Unit,
    navigateToReader: (Book) -> Unit
) {
    // While loading, nothing is composed here, so HistoryScaffold's box holds only the placeholder
    // and the refresh indicator.
    if (isLoading) return
    // Read during composition because a CompositionLocal cannot be read inside the click lambda
    // that builds the delete event.
    val context = LocalContext.current
    // Read once per composition and matched to group.day by equality. A group dated two days back
    // fits neither case and is shown as the localized long date.
    val today = LocalDate.now()
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState) {
        // Header keys are the day's string and entry keys are the ids. The lazy list throws on a
        // duplicate key, so a day must appear in only one group and an id only once.
        history.forEach { group ->
            item(key = group.day.toString()) {
                Text(
                    text = when (group.day) {
                        today -> stringResource(id = R.string.today)
                        today.minusDays(1) -> stringResource(id = R.string.yesterday)
                        else -> group.day.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG))
                    },
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.primary
                )
            }
            // The `!!` throws for an entry without an id, and each click likewise throws for an
            // entry without a book.
            items(group.history, key = { it.id!! }) { entry ->
                HistoryItem(
                    history = entry,
                    isRefreshing = isRefreshing,
                    onBodyClick = { navigateToReader(entry.book!!) },
                    onCoverClick = { navigateToBookInfo(entry.book!!) },
                    onDeleteClick = {
                        deleteHistoryElement(HistoryEvent.OnDeleteHistoryElement(entry, snackbarHostState, context))
                    }
                )
            }
        }
    }
}
