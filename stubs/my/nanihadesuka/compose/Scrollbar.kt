// A stand-in for the scrollbar library my.nanihadesuka.compose (LazyColumnScrollbar), which no package registry here
// serves: only the members the app calls, a thumb drawn over the right edge of a lazy list or grid while it can scroll.
package my.nanihadesuka.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.drawWithContent

@Immutable
data class ScrollbarSettings(
    val enabled: Boolean = true,
    val thumbThickness: Dp = 4.dp,
    val thumbColor: Color = Color.Gray.copy(alpha = 0.6f)
) {
    companion object {
        val Default = ScrollbarSettings()
    }
}

@Composable
fun LazyColumnScrollbar(
    state: LazyListState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable () -> Unit
) {
    Box(modifier.drawWithContent {
        drawContent()
        val info = state.layoutInfo
        drawThumb(settings, state.firstVisibleItemIndex, info.visibleItemsInfo.size, info.totalItemsCount)
    }) { content() }
}

@Composable
fun LazyVerticalGridScrollbar(
    state: LazyGridState,
    modifier: Modifier = Modifier,
    settings: ScrollbarSettings = ScrollbarSettings.Default,
    content: @Composable () -> Unit
) {
    Box(modifier.drawWithContent {
        drawContent()
        val info = state.layoutInfo
        drawThumb(settings, state.firstVisibleItemIndex, info.visibleItemsInfo.size, info.totalItemsCount)
    }) { content() }
}

/**
 * The thumb here only shows the list's position and cannot be dragged. The library's thumb can
 * also be dragged to scroll the list.
 */
private fun DrawScope.drawThumb(settings: ScrollbarSettings, first: Int, visible: Int, total: Int) {
    if (!settings.enabled || total == 0 || visible >= total) return
    val thickness = settings.thumbThickness.toPx()
    drawRect(
        color = settings.thumbColor,
        topLeft = Offset(size.width - thickness, size.height * first / total),
        size = Size(thickness, size.height * visible / total)
    )
}
