package ua.calralia.book_story.presentation.library

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.library.category.CategoryWithBooks
import ua.calralia.book_story.ui.library.LibraryEvent
import ua.calralia.book_story.ui.library.LibraryScreen

@Composable
fun LibraryDialog(
    dialog: String?,
    selectedBooks: List<SelectableBook>,
    categories: List<CategoryWithBooks>,
    selectedItemsCount: Int,
    actionMoveDialog: (LibraryEvent.OnActionMoveDialog) -> Unit,
    actionDeleteDialog: (LibraryEvent.OnActionDeleteDialog) -> Unit,
    dismissDialog: (LibraryEvent.OnDismissDialog) -> Unit
) {
    when (dialog) {
        LibraryScreen.MOVE_DIALOG -> LibraryMoveDialog(
            selectedBooks = selectedBooks,
            categories = categories,
            selectedItemsCount = selectedItemsCount,
            actionMoveDialog = actionMoveDialog,
            dismissDialog = dismissDialog
        )

        LibraryScreen.DELETE_DIALOG -> LibraryDeleteDialog(
            selectedItemsCount = selectedItemsCount,
            actionDeleteDialog = actionDeleteDialog,
            dismissDialog = dismissDialog
        )
    }
}
