/*
 * Renders one row of the pick list built from a SelectableNullableBook: a checkbox, a title line,
 * and a second line holding either the file name or an error notice. Whether the row can be used
 * depends only on whether book.book is non-null. A tap sends an OnSelectAddDialog event carrying
 * this same item to the caller, which keeps the selection.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.ui.browse.BrowseEvent

/**
 * One file of the add dialog: the title of the book read from it, or that it cannot be read.
 */
@Composable
fun BrowseAddDialogItem(book: SelectableNullableBook, selectAddDialog: (BrowseEvent.OnSelectAddDialog) -> Unit) {
    // A null book.book disables both the row's click and the checkbox, so the row stays listed but
    // cannot be chosen.
    val readable = book.book != null
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = readable) { selectAddDialog(BrowseEvent.OnSelectAddDialog(book)) }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onCheckedChange null, the checkbox only mirrors book.selected, and the row's
        // clickable is the sole way to toggle it.
        Checkbox(checked = book.selected, onCheckedChange = null, enabled = readable)
        Column(Modifier.padding(start = 12.dp)) {
            // Falls back to the file name whenever no title can be reached, so an unreadable file
            // still shows its name on the first line.
            Text(text = book.book?.book?.title ?: book.fileName, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(
                text = if (readable) book.fileName else stringResource(id = R.string.browse_file_not_readable),
                style = MaterialTheme.typography.bodySmall,
                color = if (readable) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.error
            )
        }
    }
}
