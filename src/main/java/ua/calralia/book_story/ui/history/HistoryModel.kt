package ua.calralia.book_story.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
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

    fun onEvent(event: HistoryEvent) {
        when (event) {
            is HistoryEvent.OnInsertHistory -> viewModelScope.launch { insertHistory.execute(event.history) }
            // The history screen's own events come with the History issue
            else -> Unit
        }
    }
}
