/*
 * Maps the screen's dialog name to the dialog to show.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.history.HistoryEvent
import ua.calralia.book_story.ui.history.HistoryScreen

@Composable
fun HistoryDialog(
    dialog: String?,
    actionDeleteWholeHistoryDialog: (HistoryEvent.OnActionDeleteWholeHistoryDialog) -> Unit,
    dismissDialog: (HistoryEvent.OnDismissDialog) -> Unit
) {
    // Used as a statement, this when needs no else, so null or an unknown name shows nothing.
    when (dialog) {
        HistoryScreen.DELETE_WHOLE_HISTORY_DIALOG -> HistoryDeleteWholeHistoryDialog(
            actionDeleteWholeHistoryDialog = actionDeleteWholeHistoryDialog,
            dismissDialog = dismissDialog
        )
    }
}
