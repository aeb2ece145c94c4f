/*
 * Draws a scene break as three spaced asterisks, centered across the padded width in the reader's
 * font color.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * A scene break.
 */
@JvmName("ReaderLayoutTextSeparator")
@Composable
fun LazyItemScope.ReaderLayoutTextSeparator(sidePadding: Dp, fontColor: Color) {
    // The text uses the default style rather than the reader's font settings, so its size does not
    // follow fontSize.
    Box(Modifier.fillMaxWidth().padding(horizontal = sidePadding), contentAlignment = Alignment.Center) {
        Text("* * *", color = fontColor)
    }
}
