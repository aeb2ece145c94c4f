/*
 * A radio row for one browse sort order. The whole row is the click target and the label comes
 * from the order. The selected row ends in an arrow for its direction, and what a click changes is
 * left to onClick.
 */
package ua.calralia.book_story.presentation.settings.browse.sort.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseSortOrder

/** Sorts by [sortOrder]; where [selected], its direction ([descending] or not) shows. */
@Composable
fun BrowseSortOption(sortOrder: BrowseSortOrder, selected: Boolean, descending: Boolean, onClick: () -> Unit) {
    // selectable on the row gives one click target with radio-button semantics; padding comes
    // after it, so taps on the padding still count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null, so the radio button only mirrors selected and leaves clicks to the row.
        RadioButton(selected = selected, onClick = null)
        // The when lists every BrowseSortOrder entry with no else, so a new entry fails to compile
        // here until it has a label; weight(1f) pushes the arrow to the row's end.
        Text(
            text = stringResource(
                id = when (sortOrder) {
                    BrowseSortOrder.NAME -> R.string.browse_sort_name
                    BrowseSortOrder.FILE_FORMAT -> R.string.browse_sort_file_format
                    BrowseSortOrder.LAST_MODIFIED -> R.string.browse_sort_last_modified
                    BrowseSortOrder.FILE_SIZE -> R.string.browse_sort_file_size
                }
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, top = 12.dp, bottom = 12.dp)
        )
        // Only the selected row shows an arrow, pointing down when descending and up otherwise,
        // with a matching content description.
        if (selected) {
            Icon(
                if (descending) Icons.Default.ArrowDownward else Icons.Default.ArrowUpward,
                contentDescription = stringResource(id = if (descending) R.string.browse_descending else R.string.browse_ascending)
            )
        }
    }
}
