/*
 * Draws one action row of the change-cover sheet: an icon, then a title over a description. As a
 * LazyItemScope extension it can only be called inside a lazy list item, and it spans the list's
 * full width.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.BookInfoChangeCoverBottomSheetItem(
    icon: ImageVector,
    text: String,
    description: String,
    onClick: () -> Unit
) {
    // fillParentMaxWidth sizes the row to the lazy list, and clickable comes before padding so the
    // padded area is touchable too.
    Row(
        modifier = Modifier
            .fillParentMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the icon is decorative; the title text already
        // says what the row does.
        Icon(imageVector = icon, contentDescription = null)
        Spacer(modifier = Modifier.width(18.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(text = text, style = MaterialTheme.typography.titleMedium)
            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
