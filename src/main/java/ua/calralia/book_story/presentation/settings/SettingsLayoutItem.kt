/*
 * Draws one tappable row: a primary-tinted icon, then the title over a smaller description in the
 * muted onSurfaceVariant colour.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A settings page to go to: its [title] and what it holds ([description]). */
@Composable
fun SettingsLayoutItem(icon: ImageVector, title: String, description: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row, not just the inner content, takes
    // the tap and shows the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers rely on the title and description
        // text beside it.
        Icon(imageVector = icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        // The start padding spaces the texts 18.dp from the icon, the same as the row's horizontal
        // padding.
        Column(modifier = Modifier.padding(start = 18.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
