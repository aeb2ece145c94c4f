/*
 * Lays out the header with the cover on the left and the title above the author on the right. Each
 * element opens its own editor when tapped.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoLayoutInfo(
    book: Book,
    showTitleDialog: (BookInfoEvent.OnShowTitleDialog) -> Unit,
    showAuthorDialog: (BookInfoEvent.OnShowAuthorDialog) -> Unit,
    showChangeCoverBottomSheet: (BookInfoEvent.OnShowChangeCoverBottomSheet) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(18.dp)
    ) {
        // The cover has a fixed size of 120 by 180dp, so the text column gets what is left of the
        // row after the 18dp spacer.
        BookInfoLayoutInfoCover(book = book, showChangeCoverBottomSheet = showChangeCoverBottomSheet)
        Spacer(modifier = Modifier.width(18.dp))
        Column {
            // Title and author get separate callbacks, so each opens its own dialog.
            BookInfoLayoutInfoTitle(book = book, showTitleDialog = showTitleDialog)
            BookInfoLayoutInfoAuthor(book = book, showAuthorDialog = showAuthorDialog)
        }
    }
}
