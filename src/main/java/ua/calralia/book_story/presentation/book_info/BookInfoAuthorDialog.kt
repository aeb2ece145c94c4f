/*
 * Edits a book's author in a text-field dialog. The field is seeded with the current author, or
 * empty when there is none, and has a length limit of 100. The entered text goes out as
 * OnActionAuthorDialog.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoAuthorDialog(
    book: Book,
    actionAuthorDialog: (BookInfoEvent.OnActionAuthorDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit
) {
    DialogWithTextField(
        initialValue = book.author ?: "",
        lengthLimit = 100,
        onDismiss = { EventSenderFunction(1, dismissDialog).invoke() },
        onAction = { actionAuthorDialog(BookInfoEvent.OnActionAuthorDialog(it)) }
    )
}
