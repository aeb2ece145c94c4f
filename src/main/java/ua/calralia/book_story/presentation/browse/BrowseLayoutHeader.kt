/*
 * Draws the row above the browse files: a label, plus a checkbox on the right that shows whether
 * everything is selected. The whole row is the tap target, and the caller's onClick decides what a
 * tap does.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The line above the files: [title] (their count), checked where all of them are [selected]; a click selects them
 * all or none.
 */
@Composable
fun BrowseLayoutHeader(title: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 18.dp, end = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width that remains, which pins the checkbox to the
        // end of the row.
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.weight(1f)
        )
        // With onCheckedChange null, the checkbox only shows state and is not clickable itself, so
        // taps reach the row's clickable; the 12dp padding enlarges its footprint.
        Checkbox(checked = selected, onCheckedChange = null, modifier = Modifier.padding(12.dp))
    }
}
