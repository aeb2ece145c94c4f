/*
 * Edits the stored file path in a text-field dialog and passes the dialog's result in
 * OnActionPathDialog.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextField
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoPathDialog(
    book: Book,
    actionPathDialog: (BookInfoEvent.OnActionPathDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit
) {
    // Starts from the current path with a limit of 1000. The details sheet checks the file at
    // whatever path is saved.
    DialogWithTextField(
        initialValue = book.filePath,
        lengthLimit = 1000,
        onDismiss = { EventSenderFunction(14, dismissDialog).invoke() },
        onAction = { actionPathDialog(BookInfoEvent.OnActionPathDialog(it)) }
    )
}
