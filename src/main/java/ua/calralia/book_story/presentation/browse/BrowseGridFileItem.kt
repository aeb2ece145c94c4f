/*
 * Draws the content of one grid cell: a 56dp file icon with a check badge over its top-end corner,
 * then the name and a size-and-date line. Selection changes only the badge here. The cell's
 * background and its click handling come from BrowseGridItem, which wraps this content.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFile
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.browse.SelectableFileLabel
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.presentation.core.components.common.AnimatedVisibility

/**
 * A file's icon (checked where [selected]), name, size and date in a grid cell.
 */
@Composable
fun BrowseGridFileItem(file: SelectableFile, selected: Boolean) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The Box lets the badge overlap the icon instead of taking its own space beside it.
        Box {
            Icon(
                Icons.AutoMirrored.Outlined.InsertDriveFile,
                contentDescription = null,
                modifier = Modifier.size(56.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            // The badge is shown only while selected is true, and it is aligned to the top-end
            // corner of the Box holding the icon.
            AnimatedVisibility(modifier = Modifier.align(Alignment.TopEnd), visible = selected) {
                Icon(Icons.Default.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
            }
        }
        // The name comes from SelectableFileLabel with argument 1, cast to String, the same call
        // the list row uses. It wraps to at most two centred lines, then ends in an ellipsis.
        Text(
            text = SelectableFileLabel(file, 1).invoke() as String,
            style = MaterialTheme.typography.titleSmall,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        // browseFileInfo is called with variant 0 here, while the list row passes 1, so the grid
        // and the list format the size differently.
        Text(
            text = browseFileInfo(file, 0),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
    }
}
