/*
 * Draws one row of the details sheet: a text column that takes the spare width and, for editable
 * rows, a trailing icon button.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.EditNote
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton

/**
 * A detail's [label] and [text]; an [editable] one has a button that runs [onEdit], and [showError] adds the
 * [errorMessage] under it.
 */
@Composable
fun BookInfoDetailsBottomSheetItem(
    label: String,
    text: String,
    editable: Boolean = false,
    showError: Boolean = false,
    errorMessage: String = "",
    onEdit: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the column all the width left after the button, so a long path wraps
        // instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
            Text(text = text, style = MaterialTheme.typography.bodyLarge)
            // The error line is added only when showError is set. With the empty errorMessage
            // default, it would be a blank line.
            if (showError) {
                Text(text = errorMessage, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error)
            }
        }
        // Without editable, the do-nothing onEdit default is never attached to any button.
        if (editable) {
            VectorIconButton(icon = Icons.Outlined.EditNote, contentDescription = R.string.edit_content_desc, onClick = onEdit)
        }
    }
}
