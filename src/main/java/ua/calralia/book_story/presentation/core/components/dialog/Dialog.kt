/*
 * Builds a Material AlertDialog from an icon, a title, an optional description and an optional
 * lazy list, with an OK button for the action and a Cancel button. A remembered flag is handed
 * with the action to ClickAction, and the OK button is disabled whenever that flag is set.
 */
package ua.calralia.book_story.presentation.core.components.dialog

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ui.components.ClickAction

/**
 * A dialog with an action button, enabled as [actionEnabled] says (none if null) and, with [disableOnClick], only
 * until it is clicked; with [withContent] it lists [items] under the [description].
 */
@Composable
fun Dialog(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    title: String,
    description: String?,
    disableOnClick: Boolean = true,
    actionEnabled: Boolean?,
    onDismiss: () -> Unit,
    onAction: () -> Unit,
    withContent: Boolean,
    items: LazyListScope.() -> Unit = {}
) {
    // Remembered, so the flag lasts while the dialog stays composed and starts as false each time
    // the dialog enters the composition again.
    val actionClicked = remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        icon = { Icon(imageVector = icon, contentDescription = null) },
        title = { Text(text = title) },
        text = {
            Column {
                // A null description is skipped, so a dialog showing only a list has no empty text
                // above its items.
                if (description != null) Text(text = description)
                // The list is emitted only when withContent is true, whatever items would add.
                if (withContent) LazyColumn { items() }
            }
        },
        confirmButton = {
            if (actionEnabled != null) {
                // A false actionEnabled shows the OK button greyed out, while null removes it
                // entirely; Cancel is always shown and calls onDismiss, the same callback as
                // tapping outside the dialog.
                TextButton(
                    onClick = { ClickAction(disableOnClick, onAction, actionClicked, 0).invoke() },
                    enabled = actionEnabled && !actionClicked.value
                ) {
                    Text(text = stringResource(id = R.string.okay))
                }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.cancel))
            }
        }
    )
}
