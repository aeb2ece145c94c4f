/*
 * Draws the already formatted progress string as one Text inside a full-width box, where the box's
 * padding sets the gaps around it and the alignment setting picks where in that row the text sits.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ua.calralia.book_story.domain.util.HorizontalAlignment

/**
 * The book's progress as a line of text under the reader's text.
 */
@JvmName("ReaderProgressBar")
@Composable
fun ReaderProgressBar(
    progress: String,
    progressBarPadding: Dp,
    progressBarAlignment: HorizontalAlignment,
    progressBarFontSize: TextUnit,
    fontColor: Color,
    sidePadding: Dp
) {
    // Horizontal padding is sidePadding, and progressBarPadding applies to both top and bottom, so
    // the bar's height grows by twice that value.
    Box(Modifier.fillMaxWidth().padding(horizontal = sidePadding, vertical = progressBarPadding)) {
        Text(
            text = progress,
            modifier = Modifier.align(
                when (progressBarAlignment) {
                    // The when is used as an expression, so it must cover every
                    // HorizontalAlignment value; each maps to the vertically centered Alignment on
                    // the same side.
                    HorizontalAlignment.START -> Alignment.CenterStart
                    HorizontalAlignment.CENTER -> Alignment.Center
                    HorizontalAlignment.END -> Alignment.CenterEnd
                }
            ),
            color = fontColor,
            fontSize = progressBarFontSize
        )
    }
}
