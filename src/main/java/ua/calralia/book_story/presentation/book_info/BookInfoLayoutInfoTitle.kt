/*
 * Shows the book's title in headline style; tapping it asks for the title dialog.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoLayoutInfoTitle(
    book: Book,
    showTitleDialog: (BookInfoEvent.OnShowTitleDialog) -> Unit
) {
    // The title is used as is, with no fallback, unlike the author and description.
    Text(
        text = book.title,
        modifier = Modifier.clickable { EventSenderFunction(12, showTitleDialog).invoke() },
        style = MaterialTheme.typography.headlineSmall
    )
}
