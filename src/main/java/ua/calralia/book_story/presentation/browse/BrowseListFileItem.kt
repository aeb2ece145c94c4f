/*
 * Builds the content of one list row, plus the size-and-date text that the grid cells also use.
 * browseFileInfo passes the file size through FileSizeKbProvider, ScaledSizeKbProvider and
 * FileSizeFormatter, then joins the result with a SelectableFileLabel string.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.InsertDriveFile
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.browse.FileSizeFormatter
import app.ui.browse.FileSizeKbProvider
import app.ui.browse.ScaledSizeKbProvider
import app.ui.browse.SelectableFileLabel
import ua.calralia.book_story.domain.browse.SelectableFile

/**
 * A file's icon, name, size and date in a list row.
 */
@Composable
fun RowScope.BrowseListFileItem(file: SelectableFile) {
    Icon(
        Icons.AutoMirrored.Outlined.InsertDriveFile,
        contentDescription = null,
        modifier = Modifier.size(36.dp),
        tint = MaterialTheme.colorScheme.primary
    )
    Spacer(Modifier.width(12.dp))
    // weight(1f) gives the text column the width left after the 36dp icon and the 12dp spacer,
    // leaving room for the check icon that BrowseListItem adds after this column.
    Column(Modifier.weight(1f)) {
        Text(
            text = SelectableFileLabel(file, 1).invoke() as String,
            style = MaterialTheme.typography.titleSmall,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        Text(
            text = browseFileInfo(file, 1),
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * "size, date" of [file]: with [variant] 0 the size is rounded, else it has two decimals.
 */
internal fun browseFileInfo(file: SelectableFile, variant: Int): String {
    // The result of FileSizeKbProvider is cast to Double. The next step takes both the raw size
    // and this value.
    val sizeKb = FileSizeKbProvider(0, file.size).invoke() as Double
    val sizeMb = ScaledSizeKbProvider(file.size, sizeKb, 0).invoke() as Double
    // The two parts are joined by a comma and a space. The second part uses SelectableFileLabel
    // with argument 0, not the 1 used for the name line.
    return "${FileSizeFormatter(sizeMb, sizeKb, variant).invoke()}, ${SelectableFileLabel(file, 0).invoke()}"
}
