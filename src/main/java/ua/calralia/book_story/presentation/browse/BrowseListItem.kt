/*
 * Wraps one list row: full width, a secondaryContainer background while selected, handling for
 * both tap and long press, and a check icon at the end that shows only while selected.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.AnimatedVisibility

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrowseListItem(
    modifier: Modifier,
    file: SelectableFile,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // The background comes before combinedClickable, so the highlight fills the whole row, and the
    // padding comes last, so it sits inside both the background and the touch area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // BrowseListFileItem is a RowScope extension, so it can use weight, and it must be called
        // inside this Row.
        BrowseListFileItem(file)
        // Because it follows the weighted text column, the icon takes only its own width at the
        // end of the row.
        AnimatedVisibility(visible = selected) {
            Icon(Icons.Default.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
    }
}
