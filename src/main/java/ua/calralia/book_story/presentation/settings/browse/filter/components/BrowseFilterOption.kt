/*
 * A check-box row for one browse filter; the whole row is the toggle target, and changing the
 * setting is left to onClick.
 */
package ua.calralia.book_story.presentation.settings.browse.filter.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shows ([selected]) or hides the files [label] names. */
@Composable
fun BrowseFilterOption(label: String, selected: Boolean, onClick: () -> Unit) {
    // toggleable ignores the new value it is given and only calls onClick, so the caller must flip
    // the setting itself; padding comes after it, so taps on the padding still count.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = selected, onValueChange = { onClick() })
            .padding(horizontal = 18.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange is null, so the check box takes no clicks of its own and only mirrors
        // selected.
        Checkbox(checked = selected, onCheckedChange = null)
        Text(text = label, modifier = Modifier.padding(start = 12.dp, top = 12.dp, bottom = 12.dp))
    }
}
