package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.DriveFileMove
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import app.ui.history.EventDispatchFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.Category
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.presentation.core.components.dialog.SelectableDialogItem
import ua.calralia.book_story.ui.library.LibraryEvent

/**
 * Offers the categories that not all of the selected books are in already.
 */
@Composable
fun LibraryMoveDialog(
    selectedBooks: List<SelectableBook>,
    categories: List<CategoryWithBooks>,
    selectedItemsCount: Int,
    actionMoveDialog: (LibraryEvent.OnActionMoveDialog) -> Unit,
    dismissDialog: (LibraryEvent.OnDismissDialog) -> Unit
) {
    val targets = categories.filter { category -> selectedBooks.any { it.book.category != category.category } }
    var selectedCategory by remember { mutableStateOf<Category?>(null) }

    Dialog(
        icon = Icons.AutoMirrored.Outlined.DriveFileMove,
        title = stringResource(id = R.string.move_dialog),
        description = stringResource(id = R.string.move_dialog_description, selectedItemsCount),
        actionEnabled = selectedCategory != null,
        onDismiss = { EventDispatchFunction(2, dismissDialog).invoke() },
        onAction = { selectedCategory?.let { actionMoveDialog(LibraryEvent.OnActionMoveDialog(it)) } },
        withContent = true
    ) {
        items(targets, key = { it.category.name }) { target ->
            SelectableDialogItem(
                selected = target.category == selectedCategory,
                title = target.title.asString(),
                onClick = { selectedCategory = target.category }
            )
        }
    }
}
