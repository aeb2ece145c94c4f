/*
 * Lays out an on/off setting row in which the whole row, not only the switch, is the tap target.
 * The state stays with the caller, which gets onClick on each toggle and must pass the new
 * selected value back in.
 */
package ua.calralia.book_story.presentation.core.components.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A setting that is on or off: its [title] (and [description]) with a switch; the whole row toggles it.
 */
@Composable
fun SwitchWithTitle(selected: Boolean, title: String, description: String? = null, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = selected, onValueChange = { onClick() })
            .padding(horizontal = 18.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives the texts all the leftover width, which pushes the switch to the
        // end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge)
            // The second line appears only for a non-null description. An empty string would still
            // add an empty line.
            if (description != null) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // A null onCheckedChange leaves the switch display-only, so a tap on it is handled once,
        // by the row's toggleable.
        Switch(checked = selected, onCheckedChange = null, modifier = Modifier.padding(start = 12.dp))
    }
}
