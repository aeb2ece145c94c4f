/*
 * A single row of the sheet's group: a surface whose corner radii depend on its place in the
 * group, and whose colours switch to the secondary container when selected.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.util.Position

/**
 * One row of the [NavigatorBottomSheet]'s group: rounded at the group's ends ([position]), highlighted if [selected].
 */
@Composable
fun NavigatorBottomSheetItem(title: String, selected: Boolean, position: Position, onClick: () -> Unit) {
    val large = 24.dp
    val small = 4.dp
    // Corners are given as top-start, top-end, bottom-end, bottom-start. Outer corners of the
    // group get 24 dp and inner ones 4 dp, so stacked rows form one rounded block.
    val shape = when (position) {
        Position.TOP -> RoundedCornerShape(large, large, small, small)
        Position.MIDDLE -> RoundedCornerShape(small)
        Position.BOTTOM -> RoundedCornerShape(small, small, large, large)
        Position.ALONE -> RoundedCornerShape(large)
    }
    // The 1 dp vertical padding on each row leaves a 2 dp gap between neighbouring rows.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 1.dp),
        shape = shape,
        color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceContainerHighest
    ) {
        // clickable sits on the Text before its padding, so the touch area is the text plus its 18
        // by 16 dp padding, not the full width of the surface.
        Text(
            text = title,
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(horizontal = 18.dp, vertical = 16.dp),
            style = MaterialTheme.typography.titleMedium,
            color = if (selected) MaterialTheme.colorScheme.onSecondaryContainer else MaterialTheme.colorScheme.onSurface
        )
    }
}
