/*
 * Keeps the history screen's state. Each HistoryEvent updates the search, the dialog or the stored
 * history, and each change that affects the list ends in loadHistory. That method reads all
 * entries, joins them with their books, filters by the query and groups them by day. Only the
 * latest load is left running, because loadJob cancels the one before. Deleting an entry shows a
 * snackbar whose undo re-inserts it.
 */
package ua.calralia.book_story.ui.history

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.history.GroupedHistory
import ua.calralia.book_story.domain.use_case.book.GetBooksById
import ua.calralia.book_story.domain.use_case.history.DeleteHistory
import ua.calralia.book_story.domain.use_case.history.DeleteWholeHistory
import ua.calralia.book_story.domain.use_case.history.GetHistory
import ua.calralia.book_story.domain.use_case.history.InsertHistory

@HiltViewModel
class HistoryModel @Inject constructor(
    private val getHistory: GetHistory,
    private val getBooksById: GetBooksById,
    private val insertHistory: InsertHistory,
    private val deleteHistory: DeleteHistory,
    private val deleteWholeHistory: DeleteWholeHistory
) : ViewModel() {

    private val _state = MutableStateFlow(HistoryState())
    val state = _state.asStateFlow()

    /**
     * Set only by loadHistory, and null until the first load.
     */
    private var loadJob: Job? = null

    fun onEvent(event: HistoryEvent) {
        when (event) {
            is HistoryEvent.OnInsertHistory -> viewModelScope.launch { insertHistory.execute(event.history) }

            is HistoryEvent.OnRefreshList -> {
                // This is false for the load on entering the screen and true for a pull;
                // loadHistory clears it when done.
                _state.update { it.copy(isRefreshing = event.showIndicator) }
                loadHistory()
            }

            is HistoryEvent.OnSearchVisibility -> {
                // Read before the query is cleared, so hiding the search reloads only when a query
                // had filtered the list.
                val hadQuery = _state.value.searchQuery.isNotEmpty()
                _state.update { it.copy(showSearch = event.show, searchQuery = if (event.show) it.searchQuery else "") }
                if (!event.show && hadQuery) loadHistory()
            }

            is HistoryEvent.OnRequestFocus -> event.focusRequester.requestFocus()

            is HistoryEvent.OnSearchQueryChange -> {
                _state.update { it.copy(searchQuery = event.query) }
                // Each keystroke reloads, and the cancel in loadHistory drops the load for the
                // previous text.
                loadHistory()
            }

            is HistoryEvent.OnSearch -> loadHistory()

            is HistoryEvent.OnDeleteHistoryElement -> viewModelScope.launch {
                // The entry is removed before the snackbar shows, and showSnackbar suspends until
                // the snackbar ends.
                deleteHistory.execute(listOf(event.history))
                loadHistory()
                // Dismissing a snackbar still on screen lets this one appear at once; that earlier
                // snackbar then ends without its undo.
                event.snackbarHostState.currentSnackbarData?.dismiss()
                val result = event.snackbarHostState.showSnackbar(
                    message = event.context.getString(R.string.history_element_deleted),
                    actionLabel = event.context.getString(R.string.undo),
                    duration = SnackbarDuration.Short
                )
                if (result == SnackbarResult.ActionPerformed) {
                    // Undo inserts the same History object again and reloads.
                    insertHistory.execute(event.history)
                    loadHistory()
                }
            }

            is HistoryEvent.OnShowDeleteWholeHistoryDialog -> _state.update {
                it.copy(dialog = HistoryScreen.DELETE_WHOLE_HISTORY_DIALOG)
            }

            is HistoryEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }

            is HistoryEvent.OnActionDeleteWholeHistoryDialog -> viewModelScope.launch {
                deleteWholeHistory.execute()
                // The dialog stays open until the deletion has returned.
                _state.update { it.copy(dialog = null) }
                loadHistory()
            }
        }
    }

    /**
     * Reads the entries whose book's title holds the search query, with their books, latest first, a group per day;
     * a newer read cancels an older one.
     */
    private fun loadHistory() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val history = getHistory.execute()
            // Ids are deduplicated, so a book read many times is fetched once.
            val books = getBooksById.execute(history.map { it.bookId }.distinct()).associateBy { it.id }
            // The query is read inside the coroutine, so the load uses the query as it stands when
            // the load runs.
            val query = _state.value.searchQuery
            // Entries whose book is not found are dropped, so the !! only meets entries that were
            // given a book. Sorting comes before groupBy, which keeps first-seen order, so days
            // run newest first and entries run newest first within each day. For example, reads at
            // 23:30 and at 00:10 the next day in the system zone fall into different groups.
            val grouped = history
                .mapNotNull { entry -> books[entry.bookId]?.let { entry.copy(book = it) } }
                .filter { it.book!!.title.contains(query, ignoreCase = true) }
                .sortedByDescending { it.time }
                .groupBy { Instant.ofEpochMilli(it.time).atZone(ZoneId.systemDefault()).toLocalDate() }
                .map { (day, entries) -> GroupedHistory(day, entries) }
            // isLoading turns false only after the first finished load.
            _state.update { it.copy(history = grouped, isLoading = false, isRefreshing = false) }
        }
    }
}
