package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * A LazyColumn with a thin scrollbar at its end while it can scroll.
 */
@Composable
fun LazyColumnWithScrollbar(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: LazyListScope.() -> Unit
) {
    val color = MaterialTheme.colorScheme.outline
    LazyColumn(
        modifier = modifier.drawWithContent {
            drawContent()
            val info = state.layoutInfo
            val visible = info.visibleItemsInfo.size
            if (info.totalItemsCount > visible && visible > 0) {
                val height = size.height * visible / info.totalItemsCount
                val top = (size.height - height) * state.firstVisibleItemIndex / (info.totalItemsCount - visible)
                drawRect(color, Offset(size.width - 4.dp.toPx(), top), Size(4.dp.toPx(), height))
            }
        },
        state = state,
        contentPadding = contentPadding,
        content = content
    )
}
