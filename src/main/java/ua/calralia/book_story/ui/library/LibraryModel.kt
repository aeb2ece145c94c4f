/*
 * Holds the library screen's state in one flow and turns each LibraryEvent into a state change, a
 * use-case call, or both. Every change goes through _state.update, and the screen collects the
 * read-only state. Events that can change which books exist or match the query end in loadBooks.
 * It replaces the whole list with fresh, unselected entries, so a reload always drops the
 * selection. Move and delete act on the books selected when their coroutine runs, then close the
 * dialog and reload.
 */
package ua.calralia.book_story.ui.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.domain.library.book.SelectableBook
import ua.calralia.book_story.domain.use_case.book.DeleteBooks
import ua.calralia.book_story.domain.use_case.book.GetBooks
import ua.calralia.book_story.domain.use_case.book.UpdateBook

@HiltViewModel
class LibraryModel @Inject constructor(
    private val getBooks: GetBooks,
    private val deleteBooks: DeleteBooks,
    private val updateBook: UpdateBook
) : ViewModel() {

    private val _state = MutableStateFlow(LibraryState())
    val state = _state.asStateFlow()

    /**
     * The read in flight, if any, kept so that loadBooks can cancel it before starting another.
     */
    private var loadJob: Job? = null

    fun onEvent(event: LibraryEvent) {
        when (event) {
            is LibraryEvent.OnRefreshList -> {
                _state.update { it.copy(isRefreshing = event.showIndicator) }
                loadBooks()
            }

            is LibraryEvent.OnSearchVisibility -> {
                // Read before the update, which blanks the query when search closes. Closing after
                // typing reloads the list with the blank query, while closing with nothing typed
                // skips a read the list does not need.
                val hadQuery = _state.value.searchQuery.isNotEmpty()
                _state.update { it.copy(showSearch = event.show, searchQuery = if (event.show) it.searchQuery else "") }
                if (!event.show && hadQuery) loadBooks()
            }

            is LibraryEvent.OnRequestFocus -> event.focusRequester.requestFocus()

            is LibraryEvent.OnSearchQueryChange -> {
                _state.update { it.copy(searchQuery = event.query) }
                loadBooks()
            }

            is LibraryEvent.OnSearch -> loadBooks()

            is LibraryEvent.OnSelectBook -> _state.update { state ->
                val books = state.books.map {
                    // Matched by id because the event's copy may carry a stale selected flag; a
                    // second tap on the same book toggles it back off.
                    if (it.book.id == event.book.book.id) it.copy(selected = !it.selected) else it
                }
                // Recomputed from the new list: with one book selected, a tap on it leaves none,
                // so hasSelectedItems turns false.
                state.copy(books = books, hasSelectedItems = books.any { it.selected })
            }

            is LibraryEvent.OnClearSelectedBooks -> _state.update { state ->
                state.copy(books = state.books.map { it.copy(selected = false) }, hasSelectedItems = false)
            }

            is LibraryEvent.OnShowMoveDialog -> _state.update { it.copy(dialog = LibraryScreen.MOVE_DIALOG) }
            is LibraryEvent.OnShowDeleteDialog -> _state.update { it.copy(dialog = LibraryScreen.DELETE_DIALOG) }
            is LibraryEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }

            is LibraryEvent.OnActionMoveDialog -> viewModelScope.launch {
                selectedBooks().forEach { updateBook.execute(it.book.copy(category = event.category)) }
                _state.update { it.copy(dialog = null) }
                loadBooks()
            }

            is LibraryEvent.OnActionDeleteDialog -> viewModelScope.launch {
                deleteBooks.execute(selectedBooks().map { it.book })
                _state.update { it.copy(dialog = null) }
                loadBooks()
            }
        }
    }

    private fun selectedBooks(): List<SelectableBook> = _state.value.books.filter { it.selected }

    /**
     * Reads the books the search query finds, none selected; a newer read cancels an older one.
     */
    private fun loadBooks() {
        // Cancelling first keeps a slow read for an older query from landing after, and over, the
        // result of a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val books = getBooks.execute(_state.value.searchQuery).map { SelectableBook(it, false) }
            _state.update {
                it.copy(books = books, hasSelectedItems = false, isLoading = false, isRefreshing = false)
            }
        }
    }
}
