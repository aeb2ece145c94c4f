/*
 * Puts two equal-width actions in a row below the book's info. One moves the book to another
 * category and one deletes it, and each only asks for its dialog to open.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoLayoutActions(
    showMoveDialog: (BookInfoEvent.OnShowMoveDialog) -> Unit,
    showDeleteDialog: (BookInfoEvent.OnShowDeleteDialog) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
    ) {
        // Both items get weight 1, so they split the row width evenly after the 18dp side padding.
        BookInfoLayoutActionsItem(
            modifier = Modifier.weight(1f),
            isDangerous = false,
            title = stringResource(id = R.string.move_book_action),
            icon = Icons.AutoMirrored.Outlined.DriveFileMove,
            onClick = { EventSenderFunction(7, showMoveDialog).invoke() }
        )
        // Marked dangerous so it draws in the error colour. The tap opens a confirmation dialog
        // instead of deleting at once.
        BookInfoLayoutActionsItem(
            modifier = Modifier.weight(1f),
            isDangerous = true,
            title = stringResource(id = R.string.delete_book_action),
            icon = Icons.Outlined.DeleteOutline,
            onClick = { EventSenderFunction(8, showDeleteDialog).invoke() }
        )
    }
}
