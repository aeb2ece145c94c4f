package ua.calralia.book_story.presentation.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.history.EventDispatchFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.ui.library.LibraryEvent

@Composable
fun LibraryDeleteDialog(
    selectedItemsCount: Int,
    actionDeleteDialog: (LibraryEvent.OnActionDeleteDialog) -> Unit,
    dismissDialog: (LibraryEvent.OnDismissDialog) -> Unit
) {
    Dialog(
        icon = Icons.Outlined.DeleteOutline,
        title = stringResource(id = R.string.delete_dialog),
        description = stringResource(id = R.string.delete_dialog_description, selectedItemsCount),
        actionEnabled = true,
        onDismiss = { EventDispatchFunction(3, dismissDialog).invoke() },
        onAction = { actionDeleteDialog(LibraryEvent.OnActionDeleteDialog) },
        withContent = false
    )
}
