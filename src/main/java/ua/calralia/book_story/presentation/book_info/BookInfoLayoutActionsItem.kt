/*
 * Draws a clickable icon above a label, both tinted with one colour chosen by isDangerous.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * An action under the book's info; a dangerous one is in the error colour.
 */
@Composable
fun BookInfoLayoutActionsItem(
    modifier: Modifier,
    isDangerous: Boolean,
    title: String,
    icon: ImageVector,
    onClick: () -> Unit
) {
    val color = if (isDangerous) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary
    // Clip comes before clickable so the ripple stays inside the rounded shape. Padding comes
    // after clickable so the padded area is part of the touch target.
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No content description, since the label below already names the action.
        Icon(imageVector = icon, contentDescription = null, tint = color)
        Text(text = title, style = MaterialTheme.typography.labelLarge, color = color)
    }
}
