/*
 * Wraps a grid cell's content in a rounded, clickable box whose background turns
 * secondaryContainer while the file is selected and stays transparent otherwise.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.browse.SelectableFile

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BrowseGridItem(
    modifier: Modifier,
    file: SelectableFile,
    selected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit
) {
    // Modifier order matters here. The outer 4dp padding spaces the cells, the clip rounds both
    // the background and the click feedback, and the inner 8dp padding sits inside the clickable
    // area. combinedClickable handles both a tap and a long press.
    Box(
        modifier = modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(8.dp)
    ) {
        BrowseGridFileItem(file, selected)
    }
}
