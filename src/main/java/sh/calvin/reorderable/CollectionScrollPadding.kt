package sh.calvin.reorderable

import androidx.compose.foundation.gestures.Orientation

/**
 * Padding in pixels with directionality.
 *
 * @param start padding at the 'start' side in pixels. Start is left when scrolling horizontally, top
 *   when scrolling vertically.
 * @param end padding at the 'end' side in pixels. End is right when scrolling horizontally, bottom
 *   when scrolling vertically.
 */
internal data class CollectionScrollPadding(val start: Float, val end: Float) {
    companion object {
        fun fromOrientation(
            orientation: Orientation,
            padding: AbsolutePixelPadding,
            reverseScrolling: Boolean,
        ): CollectionScrollPadding {
            // Vertical takes top and bottom, horizontal takes start and end, so two of the four
            // sides are always ignored.
            val startAndEnd =
                when (orientation) {
                    Orientation.Vertical -> {
                        CollectionScrollPadding(padding.top, padding.bottom)
                    }

                    Orientation.Horizontal -> {
                        CollectionScrollPadding(padding.start, padding.end)
                    }
                }
            // Reverse scrolling swaps the ends: vertical top 8, bottom 16 becomes start 16, end 8.
            return if (!reverseScrolling) {
                startAndEnd
            } else {
                CollectionScrollPadding(startAndEnd.end, startAndEnd.start)
            }
        }
    }
}
