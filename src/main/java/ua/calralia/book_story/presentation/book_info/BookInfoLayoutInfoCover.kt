/*
 * Draws a fixed-size, rounded cover slot. The whole slot, with or without an image, opens the
 * change-cover bottom sheet.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.common.AsyncCoverImage
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * The book's cover, or an image icon where it has none; a click offers to change it.
 */
@Composable
fun BookInfoLayoutInfoCover(
    book: Book,
    showChangeCoverBottomSheet: (BookInfoEvent.OnShowChangeCoverBottomSheet) -> Unit
) {
    // 120 by 180dp is a 2:3 portrait ratio. Clip comes before background and clickable, so both
    // the fill and the ripple take the large rounded shape.
    Box(
        modifier = Modifier
            .size(width = 120.dp, height = 180.dp)
            .clip(MaterialTheme.shapes.large)
            .background(MaterialTheme.colorScheme.surfaceContainerHigh)
            .clickable { EventSenderFunction(11, showChangeCoverBottomSheet).invoke() }
    ) {
        if (book.coverImage != null) {
            // The content description names the action the tap performs, not the picture.
            AsyncCoverImage(
                coverImage = book.coverImage,
                contentDescription = stringResource(id = R.string.change_cover_content_desc),
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // Without a cover, a 60dp icon sits centred on the surface fill. It has the same
            // change-cover description, so either case announces the same action.
            Icon(
                imageVector = Icons.Outlined.Image,
                contentDescription = stringResource(id = R.string.change_cover_content_desc),
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(60.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
