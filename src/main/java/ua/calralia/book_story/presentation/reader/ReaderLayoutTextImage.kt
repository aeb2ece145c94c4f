/*
 * Draws one book image in a full-width box inset by the side padding, aligned, scaled and clipped
 * according to the reader's image settings.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.util.HorizontalAlignment

/**
 * An image of the book, [imageWidth] (0 to 1) of the text's width.
 */
@JvmName("ReaderLayoutTextImage")
@Composable
fun LazyItemScope.ReaderLayoutTextImage(
    image: ReaderText.Image,
    imageWidth: Float,
    sidePadding: Dp,
    imageAlignment: HorizontalAlignment,
    imageCornerRadius: Dp,
    imageColorFilter: ColorFilter?
) {
    // The box sets the width that imageWidth is a fraction of, so a 300dp box with 0.6 gives a
    // 180dp image.
    Box(Modifier.fillMaxWidth().padding(horizontal = sidePadding)) {
        // FillWidth scales the bitmap to that width and keeps its aspect ratio, so the height
        // follows. Clipping comes after sizing, so the corners round at the final bounds; a null
        // colorFilter leaves the colors unchanged.
        Image(
            bitmap = image.imageBitmap,
            contentDescription = null,
            modifier = Modifier
                .align(
                    when (imageAlignment) {
                        // Each alignment maps to the box's vertically centered start, center or
                        // end.
                        HorizontalAlignment.START -> Alignment.CenterStart
                        HorizontalAlignment.CENTER -> Alignment.Center
                        HorizontalAlignment.END -> Alignment.CenterEnd
                    }
                )
                .fillMaxWidth(imageWidth)
                .clip(RoundedCornerShape(imageCornerRadius)),
            contentScale = ContentScale.FillWidth,
            colorFilter = imageColorFilter
        )
    }
}
