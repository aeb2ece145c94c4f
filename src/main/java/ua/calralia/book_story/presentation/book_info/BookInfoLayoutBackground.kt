/*
 * Paints a full-width backdrop of the given height from the cover image, or nothing at all.
 */
package ua.calralia.book_story.presentation.book_info

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.presentation.core.components.common.AsyncCoverImage

/**
 * The cover, faint and blurred, behind the book's info.
 */
@JvmName("BookInfoLayoutBackground")
@Composable
fun BookInfoLayoutBackground(height: Dp, image: Uri?) {
    // Without a cover nothing is drawn, so the header keeps the plain screen background.
    if (image == null) return
    // Blur 6dp and alpha 0.25 keep the title and author drawn over it readable.
    AsyncCoverImage(
        coverImage = image,
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .blur(6.dp),
        alpha = 0.25f
    )
}
