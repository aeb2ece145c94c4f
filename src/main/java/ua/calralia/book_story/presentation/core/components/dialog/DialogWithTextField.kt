/*
 * Shows an AlertDialog with one outlined text field seeded from initialValue; the text lives in
 * remembered state inside the dialog, OK passes the current text to onAction, and Cancel or a tap
 * outside calls onDismiss.
 */
package ua.calralia.book_story.presentation.core.components.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R

/**
 * A dialog to edit [initialValue], at most [lengthLimit] characters long; OK gives the text to [onAction].
 */
@Composable
fun DialogWithTextField(
    initialValue: String,
    lengthLimit: Int,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit
) {
    // Remembered without a key, so a later change to initialValue does not reset text that is
    // already showing.
    var text by remember { mutableStateOf(initialValue) }
    // An edit that would go past lengthLimit is dropped whole rather than cut: with a limit of 5
    // and the text "abcd", pasting "xy" leaves "abcd". onAction gets the text as typed, untrimmed.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            OutlinedTextField(value = text, onValueChange = { if (it.length <= lengthLimit) text = it })
        },
        confirmButton = {
            TextButton(onClick = { onAction(text) }) {
                Text(text = stringResource(id = R.string.okay))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(id = R.string.cancel))
            }
        }
    )
}
