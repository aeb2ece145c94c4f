package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Two vertical lines, [perceptionExpanderPadding] in from each side of the text, that lead the eye to read
 * wider lines at a glance.
 */
@JvmName("ReaderPerceptionExpander")
@Composable
fun ReaderPerceptionExpander(
    perceptionExpander: Boolean,
    perceptionExpanderPadding: Dp,
    perceptionExpanderThickness: Dp,
    fontColor: Color
) {
    if (!perceptionExpander) return
    Canvas(Modifier.fillMaxSize()) {
        val thickness = perceptionExpanderThickness.toPx()
        listOf(perceptionExpanderPadding.toPx(), size.width - perceptionExpanderPadding.toPx()).forEach { x ->
            drawLine(fontColor.copy(alpha = 0.5f), Offset(x, 0f), Offset(x, size.height), thickness)
        }
    }
}
