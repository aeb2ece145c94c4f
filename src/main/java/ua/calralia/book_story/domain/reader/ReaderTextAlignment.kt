package ua.calralia.book_story.domain.reader

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign

/**
 * How the reader aligns paragraphs or chapter titles: the text's own alignment and the matching alignment of its
 * box in the row.
 */
enum class ReaderTextAlignment(val textAlignment: TextAlign, val alignment: Alignment.Horizontal) {
    START(TextAlign.Start, Alignment.Start),
    JUSTIFY(TextAlign.Justify, Alignment.Start),
    CENTER(TextAlign.Center, Alignment.CenterHorizontally),
    END(TextAlign.End, Alignment.End)
}
