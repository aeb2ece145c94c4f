/*
 * Lets the user pick a target category from a list and confirm the move with that choice. The
 * selection lives in local state that survives recomposition but starts over each time the dialog
 * enters composition. The action button stays disabled until a row is picked. Confirming sends the
 * category together with navigateToLibrary in one event.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.presentation.core.components.dialog.SelectableDialogItem
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * Offers the categories the book is not in.
 */
@Composable
fun BookInfoMoveDialog(
    book: Book,
    actionMoveDialog: (BookInfoEvent.OnActionMoveDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit,
    navigateToLibrary: () -> Unit
) {
    // Null means nothing is picked yet. remember keeps the choice across recompositions while the
    // dialog stays shown.
    var selectedCategory by remember { mutableStateOf<Category?>(null) }

    // The let in onAction makes a tap with no selection do nothing, a second guard besides the
    // disabled button.
    Dialog(
        icon = Icons.AutoMirrored.Outlined.DriveFileMove,
        title = stringResource(id = R.string.move_book),
        description = stringResource(id = R.string.move_book_description),
        actionEnabled = selectedCategory != null,
        onDismiss = { EventSenderFunction(13, dismissDialog).invoke() },
        onAction = { selectedCategory?.let { actionMoveDialog(BookInfoEvent.OnActionMoveDialog(it, navigateToLibrary)) } },
        withContent = true
    ) {
        // The book's current category is filtered out, so with the four categories below the list
        // holds three rows. Tapping another row replaces the previous choice.
        items(Category.entries.filter { it != book.category }) { category ->
            SelectableDialogItem(
                selected = category == selectedCategory,
                title = stringResource(
                    id = when (category) {
                        // The when has no else, so a new category fails to compile until it gets a
                        // label here.
                        Category.READING -> R.string.reading_tab
                        Category.ALREADY_READ -> R.string.already_read_tab
                        Category.PLANNING -> R.string.planning_tab
                        Category.DROPPED -> R.string.dropped_tab
                    }
                ),
                onClick = { selectedCategory = category }
            )
        }
    }
}
