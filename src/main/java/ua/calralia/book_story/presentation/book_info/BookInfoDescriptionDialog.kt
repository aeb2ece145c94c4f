/*
 * Edits the book's description in a text-field dialog and passes the dialog's result straight into
 * OnActionDescriptionDialog.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoDescriptionDialog(
    book: Book,
    actionDescriptionDialog: (BookInfoEvent.OnActionDescriptionDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit
) {
    // A null description starts the field empty. The limit of 5000 is far above the title's 100
    // and the path's 1000.
    DialogWithTextField(
        initialValue = book.description ?: "",
        lengthLimit = 5000,
        onDismiss = { EventSenderFunction(4, dismissDialog).invoke() },
        onAction = { actionDescriptionDialog(BookInfoEvent.OnActionDescriptionDialog(it)) }
    )
}
