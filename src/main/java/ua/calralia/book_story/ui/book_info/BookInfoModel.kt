/*
 * Holds the Book info screen's state and carries out its events through the book use cases. init
 * reads the book once its id is known. Every later event works on the book held in state when that
 * event arrives. Text edits store a changed copy and close the dialog, and cover changes call a
 * use case and then read the book back. Move and delete end by calling the screen's navigation
 * callbacks. resetScreen returns everything to the empty default when the screen leaves
 * composition.
 */
package ua.calralia.book_story.ui.book_info

import android.graphics.BitmapFactory
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.use_case.book.CanResetCover
import ua.calralia.book_story.domain.use_case.book.DeleteBooks
import ua.calralia.book_story.domain.use_case.book.GetBookById
import ua.calralia.book_story.domain.use_case.book.ResetCoverImage
import ua.calralia.book_story.domain.use_case.book.UpdateBook
import ua.calralia.book_story.domain.use_case.book.UpdateCoverImageOfBook

@HiltViewModel
class BookInfoModel @Inject constructor(
    private val getBookById: GetBookById,
    private val updateBook: UpdateBook,
    private val canResetCover: CanResetCover,
    private val updateCoverImageOfBook: UpdateCoverImageOfBook,
    private val resetCoverImage: ResetCoverImage,
    private val deleteBooks: DeleteBooks
) : ViewModel() {

    private val _state = MutableStateFlow(BookInfoState())
    val state = _state.asStateFlow()

    /**
     * Reads the book the screen shows.
     */
    fun init(bookId: Int) {
        // Until this read finishes, state holds the empty default Book with a blank title and
        // path.
        viewModelScope.launch {
            val book = getBookById.execute(bookId)
            _state.update { it.copy(book = book) }
        }
    }

    fun resetScreen() {
        // Everything goes back to the defaults, so the next use of this model starts with the
        // empty book and with no dialog, sheet or cover-reset flag.
        _state.value = BookInfoState()
    }

    fun onEvent(event: BookInfoEvent) {
        // The book is taken once, before the switch, so each coroutine below works on this
        // snapshot even if state changes meanwhile. The text edits trim their input. A blank title
        // keeps the old title, while a blank author or description becomes null; for example, "  "
        // gives null. The path is only trimmed.
        val book = _state.value.book
        when (event) {
            is BookInfoEvent.OnShowTitleDialog -> showDialog(BookInfoScreen.TITLE_DIALOG)
            is BookInfoEvent.OnShowAuthorDialog -> showDialog(BookInfoScreen.AUTHOR_DIALOG)
            is BookInfoEvent.OnShowDescriptionDialog -> showDialog(BookInfoScreen.DESCRIPTION_DIALOG)
            is BookInfoEvent.OnShowPathDialog -> showDialog(BookInfoScreen.PATH_DIALOG)
            is BookInfoEvent.OnShowMoveDialog -> showDialog(BookInfoScreen.MOVE_DIALOG)
            is BookInfoEvent.OnShowDeleteDialog -> showDialog(BookInfoScreen.DELETE_DIALOG)
            is BookInfoEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }

            is BookInfoEvent.OnShowChangeCoverBottomSheet -> showBottomSheet(BookInfoScreen.CHANGE_COVER_BOTTOM_SHEET)
            is BookInfoEvent.OnShowDetailsBottomSheet -> showBottomSheet(BookInfoScreen.DETAILS_BOTTOM_SHEET)
            is BookInfoEvent.OnDismissBottomSheet -> _state.update { it.copy(bottomSheet = null) }

            is BookInfoEvent.OnActionTitleDialog -> update(book.copy(title = event.title.trim().ifEmpty { book.title }))
            is BookInfoEvent.OnActionAuthorDialog -> update(book.copy(author = event.author.trim().ifEmpty { null }))
            is BookInfoEvent.OnActionDescriptionDialog ->
                update(book.copy(description = event.description.trim().ifEmpty { null }))
            is BookInfoEvent.OnActionPathDialog -> update(book.copy(filePath = event.path.trim()))

            is BookInfoEvent.OnActionMoveDialog -> viewModelScope.launch {
                // state.book is not given the new category here. The dialog closes only after the
                // write returns, and only then is navigateToLibrary called.
                updateBook.execute(book.copy(category = event.category))
                _state.update { it.copy(dialog = null) }
                event.navigateToLibrary()
            }

            is BookInfoEvent.OnActionDeleteDialog -> viewModelScope.launch {
                // The book is passed as a one-item list. The toast and navigateBack follow only
                // once the deletion returns.
                deleteBooks.execute(listOf(book))
                Toast.makeText(event.context, R.string.book_deleted, Toast.LENGTH_SHORT).show()
                event.navigateBack()
            }

            is BookInfoEvent.OnChangeCover -> viewModelScope.launch {
                // Decoding runs on Dispatchers.IO. openInputStream can return null, and
                // decodeStream returns null for data it cannot decode. Either null ends the
                // coroutine here, which leaves the cover unchanged and the bottom sheet open.
                val image = withContext(Dispatchers.IO) {
                    event.context.contentResolver.openInputStream(event.uri)?.use { BitmapFactory.decodeStream(it) }
                } ?: return@launch
                updateCoverImageOfBook.execute(book, image)
                reload(book)
            }

            is BookInfoEvent.OnResetCover -> viewModelScope.launch {
                resetCoverImage.execute(book)
                reload(book)
            }

            is BookInfoEvent.OnDeleteCover -> viewModelScope.launch {
                // Deleting the cover calls the same use case as OnChangeCover, with null as the
                // image.
                updateCoverImageOfBook.execute(book, null)
                reload(book)
            }

            is BookInfoEvent.OnCheckCoverReset -> viewModelScope.launch {
                val canReset = canResetCover.execute(book)
                // Only the flag is stored; no dialog or sheet is opened or closed here.
                _state.update { it.copy(canResetCover = canReset) }
            }
        }
    }

    /**
     * Opening a dialog also clears bottomSheet, so a dialog started from a sheet replaces it.
     * Opening a sheet leaves any dialog as it is.
     */
    private fun showDialog(dialog: String) = _state.update { it.copy(dialog = dialog, bottomSheet = null) }

    private fun showBottomSheet(bottomSheet: String) = _state.update { it.copy(bottomSheet = bottomSheet) }

    /**
     * Stores the edited book and closes the dialog.
     */
    private fun update(book: Book) {
        // state is changed only after updateBook returns, so the dialog stays open and state keeps
        // the old book while the write runs.
        viewModelScope.launch {
            updateBook.execute(book)
            _state.update { it.copy(book = book, dialog = null) }
        }
    }

    /**
     * Reads the book again after its cover changed and closes the bottom sheet.
     */
    private suspend fun reload(book: Book) {
        // The book is read back by id rather than copied in memory, so state shows it as stored
        // after the cover use case ran. The bottom sheet closes only once that read returns.
        val updated = getBookById.execute(book.id)
        _state.update { it.copy(book = updated, bottomSheet = null) }
    }
}
