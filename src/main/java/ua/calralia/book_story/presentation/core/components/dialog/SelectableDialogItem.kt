/*
 * Draws one radio option for a dialog as a full-width row holding a radio button, a 16 dp gap and
 * the title, vertically centered.
 */
package ua.calralia.book_story.presentation.core.components.dialog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The whole row is selectable, so a tap anywhere on it calls onClick; horizontalPadding lets the
 * row line up with the dialog's other content, and 8 dp of vertical padding spaces the rows.
 */
@JvmName("SelectableDialogItem")
@Composable
fun SelectableDialogItem(
    selected: Boolean,
    title: String,
    horizontalPadding: Dp = 0.dp,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick null the radio button takes no taps of its own, leaving the row's
        // selectable modifier as the single click target.
        RadioButton(selected = selected, onClick = null)
        Spacer(modifier = Modifier.width(16.dp))
        Text(text = title)
    }
}
