/*
 * Picks at most one dialog by matching the name against the constants on BookInfoScreen. Each
 * dialog gets the book, its own action callback and the shared dismiss callback.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/**
 * The dialog shown, by its name in BookInfoScreen, if any.
 */
@Composable
fun BookInfoDialog(
    dialog: String?,
    book: Book,
    actionTitleDialog: (BookInfoEvent.OnActionTitleDialog) -> Unit,
    actionAuthorDialog: (BookInfoEvent.OnActionAuthorDialog) -> Unit,
    actionDescriptionDialog: (BookInfoEvent.OnActionDescriptionDialog) -> Unit,
    actionPathDialog: (BookInfoEvent.OnActionPathDialog) -> Unit,
    actionMoveDialog: (BookInfoEvent.OnActionMoveDialog) -> Unit,
    actionDeleteDialog: (BookInfoEvent.OnActionDeleteDialog) -> Unit,
    dismissDialog: (BookInfoEvent.OnDismissDialog) -> Unit,
    navigateToLibrary: () -> Unit,
    navigateBack: () -> Unit
) {
    // There is no else branch, so null or an unknown name draws no dialog. Closing a dialog only
    // needs the caller to clear the name.
    when (dialog) {
        BookInfoScreen.TITLE_DIALOG -> BookInfoTitleDialog(book, actionTitleDialog, dismissDialog)
        BookInfoScreen.AUTHOR_DIALOG -> BookInfoAuthorDialog(book, actionAuthorDialog, dismissDialog)
        BookInfoScreen.DESCRIPTION_DIALOG -> BookInfoDescriptionDialog(book, actionDescriptionDialog, dismissDialog)
        BookInfoScreen.PATH_DIALOG -> BookInfoPathDialog(book, actionPathDialog, dismissDialog)
        // Only the move dialog gets navigateToLibrary, which it packs into its action event.
        BookInfoScreen.MOVE_DIALOG -> BookInfoMoveDialog(book, actionMoveDialog, dismissDialog, navigateToLibrary)
        // The delete dialog takes no book; it gets navigateBack in its place.
        BookInfoScreen.DELETE_DIALOG -> BookInfoDeleteDialog(actionDeleteDialog, dismissDialog, navigateBack)
    }
}
