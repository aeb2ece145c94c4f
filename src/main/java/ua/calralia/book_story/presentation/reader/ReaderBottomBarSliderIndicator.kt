/*
 * Small inverse-coloured label that shows a progress fraction as a whole percentage.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * The slider's value while it is dragged, in percent.
 */
@Composable
fun ReaderBottomBarSliderIndicator(progress: Float) {
    // The fraction is scaled by 100 and rounded, with halves rounded up. For example, 0.456 gives
    // 45.6 and shows "46%", and 0.125 gives 12.5 and shows "13%".
    Text(
        text = "${(progress * 100).roundToInt()}%",
        modifier = Modifier
            .background(MaterialTheme.colorScheme.inverseSurface, RoundedCornerShape(8.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        color = MaterialTheme.colorScheme.inverseOnSurface,
        style = MaterialTheme.typography.labelMedium
    )
}
