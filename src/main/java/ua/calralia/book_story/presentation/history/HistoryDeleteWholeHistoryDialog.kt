/*
 * Asks the user to confirm wiping the whole history. It uses the app's Dialog with an icon, title
 * and description and no extra content. Confirming sends the OnActionDeleteWholeHistoryDialog
 * event; dismissing goes through EventSenderFunction with dismissDialog.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DeleteOutline
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.ui.history.HistoryEvent

@Composable
fun HistoryDeleteWholeHistoryDialog(
    actionDeleteWholeHistoryDialog: (HistoryEvent.OnActionDeleteWholeHistoryDialog) -> Unit,
    dismissDialog: (HistoryEvent.OnDismissDialog) -> Unit
) {
    Dialog(
        icon = Icons.Outlined.DeleteOutline,
        title = stringResource(id = R.string.delete_whole_history),
        description = stringResource(id = R.string.delete_whole_history_description),
        actionEnabled = true,
        onDismiss = { EventSenderFunction(27, dismissDialog).invoke() },
        onAction = { actionDeleteWholeHistoryDialog(HistoryEvent.OnActionDeleteWholeHistoryDialog) },
        withContent = false
    )
}
