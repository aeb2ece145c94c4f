/*
 * Reads the book's file on disk during composition to fill four detail rows in a modal sheet.
 * Closing the sheet and editing the path each raise an event through a freshly built wrapper. The
 * path row is the only editable one, and it shows an error line when no file exists at the stored
 * path.
 */
package ua.calralia.book_story.presentation.book_info

import android.text.format.Formatter
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.wrappers.EventSenderFunction
import java.io.File
import java.text.DateFormat
import java.util.Date
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.presentation.core.components.modal_bottom_sheet.ModalBottomSheet
import ua.calralia.book_story.ui.book_info.BookInfoEvent

/**
 * The book's file (its path can be edited), the file's size and when it was last changed, and when the book was
 * last read.
 */
@Composable
fun BookInfoDetailsBottomSheet(
    book: Book,
    showPathDialog: (BookInfoEvent.OnShowPathDialog) -> Unit,
    dismissBottomSheet: (BookInfoEvent.OnDismissBottomSheet) -> Unit
) {
    val context = LocalContext.current
    // Keyed on the path, so a path changed through the path dialog gives a new File. exists,
    // length and lastModified are still queried on every recomposition.
    val file = remember(book.filePath) { File(book.filePath) }
    // Medium date with short time in the device locale, built once and kept for as long as the
    // sheet stays composed.
    val dateFormat = remember { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT) }

    ModalBottomSheet(
        modifier = Modifier.padding(bottom = 18.dp),
        onDismissRequest = { EventSenderFunction(5, dismissBottomSheet).invoke() }
    ) {
        BookInfoDetailsBottomSheetItem(
            label = stringResource(id = R.string.file_path),
            text = book.filePath,
            editable = true,
            showError = !file.exists(),
            errorMessage = stringResource(id = R.string.file_not_found),
            onEdit = { EventSenderFunction(6, showPathDialog).invoke() }
        )
        // For a missing file, length() returns 0, so the size reads as zero bytes instead of
        // failing.
        BookInfoDetailsBottomSheetItem(
            label = stringResource(id = R.string.file_size),
            text = Formatter.formatFileSize(context, file.length())
        )
        // Likewise, lastModified() returns 0 for a missing file, which formats as the start of the
        // epoch.
        BookInfoDetailsBottomSheetItem(
            label = stringResource(id = R.string.file_last_modified),
            text = dateFormat.format(Date(file.lastModified()))
        )
        // lastOpened is passed to Date as epoch milliseconds. A null value shows the never string
        // instead.
        BookInfoDetailsBottomSheetItem(
            label = stringResource(id = R.string.last_opened),
            text = book.lastOpened?.let { dateFormat.format(Date(it)) } ?: stringResource(id = R.string.never)
        )
    }
}
