/*
 * Shows a confirmation dialog over the selected books: a loading row while they are read, then one
 * selectable row per book, with add and cancel buttons. Selection changes, the add action and
 * dismissal each go out as a BrowseEvent. The dialog itself keeps no state.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.SelectableNullableBook
import ua.calralia.book_story.ui.browse.BrowseEvent

/**
 * The books read from the selected files, to confirm which are added (a file no parser reads is shown, not
 * selectable); [onAdded] runs once they are.
 */
@Composable
fun BrowseAddDialog(
    selectedBooks: List<SelectableNullableBook>,
    loading: Boolean,
    selectAddDialog: (BrowseEvent.OnSelectAddDialog) -> Unit,
    actionAddDialog: (BrowseEvent.OnActionAddDialog) -> Unit,
    dismissAddDialog: (BrowseEvent.OnDismissAddDialog) -> Unit,
    onAdded: () -> Unit
) {
    // Read during composition because the confirm button's onClick cannot read LocalContext. The
    // context travels inside OnActionAddDialog together with onAdded.
    val context = LocalContext.current
    // Tapping outside and tapping cancel send the same OnDismissAddDialog. Add is enabled only
    // when loading has finished and at least one book is selected; an empty list keeps it
    // disabled, because any returns false.
    AlertDialog(
        onDismissRequest = { dismissAddDialog(BrowseEvent.OnDismissAddDialog) },
        title = { Text(stringResource(id = R.string.browse_add_title)) },
        text = {
            LazyColumn {
                // While loading, a single item replaces the list, so no book rows are shown until
                // loading ends.
                if (loading) item(content = ComposableSingletonsBrowseAddDialogKt.addDialogLambda)
                else items(selectedBooks) { BrowseAddDialogItem(it, selectAddDialog) }
            }
        },
        confirmButton = {
            TextButton(
                onClick = { actionAddDialog(BrowseEvent.OnActionAddDialog(context, onAdded)) },
                enabled = !loading && selectedBooks.any { it.selected }
            ) { Text(stringResource(id = R.string.browse_add)) }
        },
        dismissButton = {
            TextButton(onClick = { dismissAddDialog(BrowseEvent.OnDismissAddDialog) }) {
                Text(stringResource(id = R.string.browse_cancel))
            }
        }
    )
}
