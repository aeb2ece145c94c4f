/*
 * Builds a Coil ImageRequest for the cover Uri with the current Android context and renders it
 * through AsyncImage, sized by the caller's modifier.
 */
package ua.calralia.book_story.presentation.core.components.common

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * A book's cover image file, faded in over [animationDurationMillis].
 */
@Composable
fun AsyncCoverImage(
    coverImage: Uri?,
    animationDurationMillis: Int = 300,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    alpha: Float = 1f
) {
    // ContentScale.Crop keeps the image's aspect ratio and cuts off whatever overflows, so covers
    // of any shape fill the same slot; alpha dims the whole image.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(coverImage)
            .crossfade(animationDurationMillis)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alpha = alpha
    )
}
