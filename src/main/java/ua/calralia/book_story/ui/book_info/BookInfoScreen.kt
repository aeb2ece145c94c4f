/*
 * Shows the details of the book with bookId by passing BookInfoModel's state to BookInfoContent,
 * and sends every action back to the model's onEvent. On entry a LaunchedEffect asks the model to
 * read the book. When the screen leaves composition, the DisposableEffect's result resets the
 * model's state. Navigation callbacks go through the navigator. writeToParcel and CREATOR save and
 * restore only bookId.
 */
package ua.calralia.book_story.ui.book_info

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.book_info.BookInfoContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * The details of the book with [bookId]: its cover, title, author and description to edit, its file, its category,
 * deleting it and reading it.
 */
data class BookInfoScreen(val bookId: Int) : Screen {

    /**
     * Only bookId is written; CREATOR reads it back with readInt, so the two must match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookId)
    }

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val bookInfoModel = viewModel<BookInfoModel>()
        val state by bookInfoModel.state.collectAsState()
        val listState = rememberLazyListState()

        // Keyed on bookId, so the book is read when the screen enters composition and again only
        // if the id changes, not on each recomposition.
        LaunchedEffect(bookId) {
            bookInfoModel.init(bookId)
        }
        // Keyed on Unit, so it is set up once per entry into composition. Its returned result's
        // dispose calls resetScreen when the screen leaves.
        DisposableEffect(Unit) {
            BookInfoDisposeEffect(bookInfoModel)
        }

        // navigateToLibrary first goes back one screen. If what is then on top is already
        // LibraryScreen, nothing more happens. Otherwise it calls navigate with LibraryScreen and
        // true.
        BookInfoContent(
            book = state.book,
            dialog = state.dialog,
            bottomSheet = state.bottomSheet,
            listState = listState,
            canResetCover = state.canResetCover,
            showTitleDialog = bookInfoModel::onEvent,
            showAuthorDialog = bookInfoModel::onEvent,
            showDescriptionDialog = bookInfoModel::onEvent,
            showPathDialog = bookInfoModel::onEvent,
            showMoveDialog = bookInfoModel::onEvent,
            showDeleteDialog = bookInfoModel::onEvent,
            dismissDialog = bookInfoModel::onEvent,
            showChangeCoverBottomSheet = bookInfoModel::onEvent,
            showDetailsBottomSheet = bookInfoModel::onEvent,
            dismissBottomSheet = bookInfoModel::onEvent,
            actionTitleDialog = bookInfoModel::onEvent,
            actionAuthorDialog = bookInfoModel::onEvent,
            actionDescriptionDialog = bookInfoModel::onEvent,
            actionPathDialog = bookInfoModel::onEvent,
            actionMoveDialog = bookInfoModel::onEvent,
            actionDeleteDialog = bookInfoModel::onEvent,
            changeCover = bookInfoModel::onEvent,
            resetCover = bookInfoModel::onEvent,
            deleteCover = bookInfoModel::onEvent,
            checkCoverReset = bookInfoModel::onEvent,
            navigateToReader = { navigator.navigate(ReaderScreen(bookId)) },
            navigateToLibrary = {
                navigator.navigateBack()
                if (navigator.lastItem != LibraryScreen) navigator.navigate(LibraryScreen, true)
            },
            navigateBack = { navigator.navigateBack() }
        )
    }

    /**
     * These are the names the model stores in BookInfoState.dialog and bottomSheet, and
     * BookInfoContent gets them back through state.
     */
    companion object {
        const val TITLE_DIALOG = "title_dialog"
        const val AUTHOR_DIALOG = "author_dialog"
        const val DESCRIPTION_DIALOG = "description_dialog"
        const val PATH_DIALOG = "path_dialog"
        const val MOVE_DIALOG = "move_dialog"
        const val DELETE_DIALOG = "delete_dialog"
        const val CHANGE_COVER_BOTTOM_SHEET = "change_cover_bottom_sheet"
        const val DETAILS_BOTTOM_SHEET = "details_bottom_sheet"

        @JvmField
        val CREATOR = object : Parcelable.Creator<BookInfoScreen> {
            // Reads back the one int writeToParcel wrote.
            override fun createFromParcel(source: Parcel) = BookInfoScreen(source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<BookInfoScreen>(size)
        }
    }
}
