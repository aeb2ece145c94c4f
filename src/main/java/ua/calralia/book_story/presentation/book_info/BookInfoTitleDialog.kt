/*
 * Edits the book's title in a text-field dialog and passes the dialog's result in
 * OnActionTitleDialog.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoTitleDialog(
    book: Book,
    actionTitleDialog: (BookInfoEvent.OnActionTitleDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit
) {
    // Starts from the current title with a limit of 100, the tightest of the three text dialogs
    // (description 5000, path 1000).
    DialogWithTextField(
        initialValue = book.title,
        lengthLimit = 100,
        onDismiss = { EventSenderFunction(15, dismissDialog).invoke() },
        onAction = { actionTitleDialog(BookInfoEvent.OnActionTitleDialog(it)) }
    )
}
