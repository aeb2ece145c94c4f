/*
 * Shows a confirmation dialog with no body content for deleting the book. Dismissing and
 * confirming each go through a wrapper object that is built and invoked on the spot.
 */
package ua.calralia.book_story.presentation.book_info

import bookinfo.DialogEventLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.ui.book_info.BookInfoEvent

@Composable
fun BookInfoDeleteDialog(
    actionDeleteDialog: (BookInfoEvent.OnActionDeleteDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit,
    navigateBack: () -> Unit
) {
    // The context is read here, during composition, because the onAction lambda runs outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The action is always enabled, since deleting needs no input.
    Dialog(
        icon = Icons.Outlined.DeleteOutline,
        title = stringResource(id = R.string.delete_book),
        description = stringResource(id = R.string.delete_book_description),
        actionEnabled = true,
        onDismiss = { EventSenderFunction(3, dismissDialog).invoke() },
        onAction = { DialogEventLambda(actionDeleteDialog, context, navigateBack, 0).invoke() },
        withContent = false
    )
}
