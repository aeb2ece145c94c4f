/*
 * Renders one history entry as a row in a lazy list. Its three tap targets call separate
 * callbacks: the cover calls onCoverClick, the rest of the row onBodyClick, and a trailing button
 * onDeleteClick. The entry shows the book's cover or a fallback icon, the title, and the hour and
 * minute the entry was made. The row animates when items are added, removed or moved, and an entry
 * without a book draws nothing.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.history.History
import ua.calralia.book_story.presentation.core.components.common.AsyncCoverImage
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton

/**
 * The book's cover (tap: its info), title and the entry's time (tap: read it), and a button to delete the entry,
 * off while the list is refreshed.
 */
@Composable
fun LazyItemScope.HistoryItem(
    history: History,
    isRefreshing: Boolean,
    onBodyClick: () -> Unit,
    onCoverClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // An entry whose book is null returns before any layout is emitted, so it takes no space in
    // the list.
    val book = history.book ?: return
    // animateItem comes first so that placement changes animate the whole row. clickable comes
    // before padding, so the padded area also answers onBodyClick.
    Row(
        modifier = Modifier
            .animateItem()
            .fillMaxWidth()
            .clickable(onClick = onBodyClick)
            .padding(horizontal = 18.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover has its own clickable inside the row's. A tap on the cover is taken by the
        // inner one, so it calls only onCoverClick and not onBodyClick.
        Box(
            modifier = Modifier
                .size(width = 48.dp, height = 72.dp)
                .clip(MaterialTheme.shapes.small)
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .clickable(onClick = onCoverClick)
        ) {
            // Without a cover, an image icon at 60% of the 48 x 72 dp box is drawn on the
            // container colour.
            if (book.coverImage != null) {
                AsyncCoverImage(coverImage = book.coverImage, modifier = Modifier.fillMaxSize())
            } else {
                Icon(
                    imageVector = Icons.Outlined.Image,
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxSize(0.6f),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // A weight of 1f lets the texts take the leftover width, which keeps the delete button at
        // the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // Long titles stop at two lines with an ellipsis.
            Text(
                text = book.title,
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // history.time is read as epoch milliseconds and shown in the device's zone as a
            // 24-hour time, with no date. For example, 0 in a UTC zone shows 00:00.
            Text(
                text = Instant.ofEpochMilli(history.time).atZone(ZoneId.systemDefault())
                    .format(DateTimeFormatter.ofPattern("HH:mm")),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        // The button is disabled while isRefreshing is true, so no delete can start during a
        // refresh. Its label comes from a string resource id.
        VectorIconButton(
            icon = Icons.Outlined.DeleteOutline,
            contentDescription = R.string.delete_history_element,
            enabled = !isRefreshing,
            onClick = onDeleteClick
        )
    }
}
