package ua.calralia.book_story.domain.util

import androidx.compose.ui.Alignment

/**
 * Where an item (an image, the progress bar) sits across the reader's width.
 */
enum class HorizontalAlignment(val alignment: Alignment.Horizontal) {
    START(Alignment.Start),
    CENTER(Alignment.CenterHorizontally),
    END(Alignment.End)
}
