/*
 * Offers the cover actions for one book in a modal sheet. Picking an image goes through the system
 * content picker and reaches the caller as OnChangeCover with the chosen URI; a cancelled pick
 * sends nothing. When the sheet first appears it sends OnCheckCoverReset, and the reset row shows
 * only while canResetCover is true. The delete row shows only while the book has a cover.
 */
package ua.calralia.book_story.presentation.book_info

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.HideImage
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Restore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.modal_bottom_sheet.ModalBottomSheet
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * Picks an image for the cover; offers to reset it to the one the book file holds, if it holds one, and to delete it.
 */
@Composable
fun BookInfoChangeCoverBottomSheet(
    book: Book,
    canResetCover: Boolean,
    changeCover: (BookInfoEvent.OnChangeCover) -> Unit,
    resetCover: (BookInfoEvent.OnResetCover) -> Unit,
    deleteCover: (BookInfoEvent.OnDeleteCover) -> Unit,
    checkCoverReset: (BookInfoEvent.OnCheckCoverReset) -> Unit,
    dismissBottomSheet: (BookInfoEvent.OnDismissBottomSheet) -> Unit
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions. A null URI means the picker closed without
    // a choice, so no event is sent.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { changeCover(BookInfoEvent.OnChangeCover(it, context)) }
    }

    // Keyed on Unit, so the check runs once each time the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        checkCoverReset(BookInfoEvent.OnCheckCoverReset)
    }

    ModalBottomSheet(onDismissRequest = { EventSenderFunction(2, dismissBottomSheet).invoke() }) {
        LazyColumn {
            item {
                BookInfoChangeCoverBottomSheetItem(
                    icon = Icons.Outlined.Image,
                    text = stringResource(id = R.string.change_cover),
                    description = stringResource(id = R.string.change_cover_description),
                    onClick = { imagePicker.launch("image/*") }
                )
            }
            // Shown whenever canResetCover is true, so the row can appear after the sheet opens,
            // once the check's answer arrives.
            if (canResetCover) item {
                BookInfoChangeCoverBottomSheetItem(
                    icon = Icons.Outlined.Restore,
                    text = stringResource(id = R.string.reset_cover),
                    description = stringResource(id = R.string.reset_cover_description),
                    onClick = { resetCover(BookInfoEvent.OnResetCover) }
                )
            }
            // A book without a cover has nothing to delete, so this row is left out.
            if (book.coverImage != null) item {
                BookInfoChangeCoverBottomSheetItem(
                    icon = Icons.Outlined.HideImage,
                    text = stringResource(id = R.string.delete_cover),
                    description = stringResource(id = R.string.delete_cover_description),
                    onClick = { deleteCover(BookInfoEvent.OnDeleteCover) }
                )
            }
        }
    }
}
