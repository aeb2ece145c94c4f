/*
 * Picks which book-info bottom sheet to draw from a sheet name: the change-cover sheet or the
 * details sheet. Null, or any other name, draws nothing. All events arrive as callbacks and are
 * only passed on.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.ui.book_info.BookInfoEvent
import ua.calralia.book_story.ui.book_info.BookInfoScreen

/**
 * The bottom sheet shown, by its name in BookInfoScreen, if any.
 */
@Composable
fun BookInfoBottomSheet(
    bottomSheet: String?,
    book: Book,
    canResetCover: Boolean,
    changeCover: (BookInfoEvent.OnChangeCover) -> Unit,
    resetCover: (BookInfoEvent.OnResetCover) -> Unit,
    deleteCover: (BookInfoEvent.OnDeleteCover) -> Unit,
    checkCoverReset: (BookInfoEvent.OnCheckCoverReset) -> Unit,
    showPathDialog: (BookInfoEvent.OnShowPathDialog) -> Unit,
    dismissBottomSheet: (BookInfoEvent.OnDismissBottomSheet) -> Unit
) {
    when (bottomSheet) {
        // Only the cover sheet gets canResetCover and the cover callbacks.
        BookInfoScreen.CHANGE_COVER_BOTTOM_SHEET -> BookInfoChangeCoverBottomSheet(
            book = book,
            canResetCover = canResetCover,
            changeCover = changeCover,
            resetCover = resetCover,
            deleteCover = deleteCover,
            checkCoverReset = checkCoverReset,
            dismissBottomSheet = dismissBottomSheet
        )

        // The details sheet needs just the book, the path-dialog callback and dismissal.
        BookInfoScreen.DETAILS_BOTTOM_SHEET -> BookInfoDetailsBottomSheet(book, showPathDialog, dismissBottomSheet)
    }
}
