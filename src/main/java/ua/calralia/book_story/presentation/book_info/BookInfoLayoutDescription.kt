/*
 * Shows the book's description as full-width tappable text that asks for the description dialog to
 * open.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoLayoutDescription(
    book: Book,
    showDescriptionDialog: (BookInfoEvent.OnShowDescriptionDialog) -> Unit
) {
    // A null description shows a placeholder string. An empty non-null one is shown as is, leaving
    // only the padding to tap. The whole padded area is clickable because clickable comes before
    // padding.
    Text(
        text = book.description ?: stringResource(id = R.string.no_description),
        modifier = Modifier
            .fillMaxWidth()
            .clickable { EventSenderFunction(9, showDescriptionDialog).invoke() }
            .padding(18.dp),
        style = MaterialTheme.typography.bodyLarge
    )
}
