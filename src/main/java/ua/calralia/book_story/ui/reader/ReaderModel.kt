/*
 * Drives the reader screen. init loads a book and its text into a ReaderState held in a StateFlow,
 * and onEvent turns each ReaderEvent into one of three things: a state change, a scroll of the
 * LazyListState, or an intent sent to another app. The LazyListState lives inside the state, so
 * scrolling, checkpoints and saving the place all read it from there. List events only mean
 * something after init has filled the content. OnLeave saves the place and then resets everything
 * to defaults, so the next book starts clean.
 */
package ua.calralia.book_story.ui.reader

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyListState
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.domain.use_case.book.GetBookById
import ua.calralia.book_story.domain.use_case.book.GetText
import ua.calralia.book_story.domain.use_case.book.UpdateBook
import ua.calralia.book_story.domain.use_case.history.GetLatestHistory
import ua.calralia.book_story.presentation.core.util.showToast

@HiltViewModel
class ReaderModel @Inject constructor(
    private val getBookById: GetBookById,
    private val updateBook: UpdateBook,
    private val getText: GetText,
    private val getLatestHistory: GetLatestHistory
) : ViewModel() {

    /**
     * Replaced as a whole by init and OnLeave, and otherwise changed through update copies; the
     * screen collects it through state.
     */
    private val _state = MutableStateFlow(ReaderState())
    val state = _state.asStateFlow()

    /**
     * The coroutine that loads the current book. It is cancelled before a new load starts and
     * after leaving, so a slow load cannot write an old book into a fresh state.
     */
    private var job: Job? = null

    /**
     * Handlers that only change state run synchronously on the caller's thread; those that scroll,
     * save or navigate launch into viewModelScope.
     */
    fun onEvent(event: ReaderEvent) {
        when (event) {
            is ReaderEvent.OnLeave -> {
                // The bars are shown before leaving, whatever the fullscreen setting, so the next
                // screen does not open with them hidden.
                systemBarsVisibility(true, event.activity)
                // The state is captured now, so the saved place is the one at the moment of
                // leaving.
                val state = _state.value
                viewModelScope.launch {
                    // A text that could not be read has no place to keep: the book keeps the last one
                    if (state.content.isNotEmpty()) {
                        // Only scrollIndex and scrollOffset come from the live list here; progress
                        // and the other fields are what OnChangeProgress last copied into
                        // state.book.
                        updateBook.execute(
                            state.book.copy(
                                scrollIndex = state.listState.firstVisibleItemIndex,
                                scrollOffset = state.listState.firstVisibleItemScrollOffset
                            )
                        )
                    }
                    // Navigation runs after the save finishes. Only then is the load cancelled and
                    // the state reset to defaults (isLoading true, empty content), so init on a
                    // later open loads the book afresh.
                    event.navigate()
                    job?.cancel()
                    _state.value = ReaderState()
                }
            }

            is ReaderEvent.OnOpenTranslator ->
                startActivity(event.activity, processText(event.textToTranslate), R.string.error_no_translator)

            is ReaderEvent.OnOpenShareApp -> {
                // The chooser has no title, so the system always asks which app to share to.
                val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, event.textToShare)
                startActivity(event.activity, Intent.createChooser(intent, null), R.string.error_no_share_app)
            }

            is ReaderEvent.OnOpenWebSearch -> {
                // The text goes in the SearchManager.QUERY extra that ACTION_WEB_SEARCH reads.
                val intent = Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, event.textToSearch)
                startActivity(event.activity, intent, R.string.error_no_browser)
            }

            is ReaderEvent.OnOpenDictionary ->
                startActivity(event.activity, processText(event.textToDefine), R.string.error_no_dictionary)

            is ReaderEvent.OnLockMenu -> _state.update { it.copy(lockMenu = event.lock) }

            is ReaderEvent.OnMenuVisibility -> {
                // Out of fullscreen mode the system bars show
                systemBarsVisibility(event.show || !event.fullscreenMode, event.activity)
                // The checkpoint moves only when the menus open with saveCheckpoint; hiding them,
                // or showing them without it, keeps the old one.
                _state.update {
                    it.copy(
                        showMenu = event.show,
                        checkpoint = if (event.show && event.saveCheckpoint) it.currentPlace() else it.checkpoint
                    )
                }
            }

            is ReaderEvent.OnScroll -> {
                val listState = _state.value.listState
                // Maps progress 0 to 1 onto item indices. With 101 items, 0.5 gives (0.5 ×
                // 100).toInt() = 50. With no items the multiplier is -1, so the index comes out
                // negative and coerceAtLeast turns it into 0.
                val index = (event.progress * (listState.layoutInfo.totalItemsCount - 1)).toInt().coerceAtLeast(0)
                // scrollToItem suspends, so it runs in viewModelScope rather than on the caller.
                viewModelScope.launch { listState.scrollToItem(index) }
            }

            is ReaderEvent.OnChangeProgress -> _state.update {
                // The current chapter is the last Chapter at or before the first visible item;
                // chapterIndex is -1 when none comes before it. Example: chapters at 0, 10 and 25
                // with item 14 visible give chapterIndex 10.
                val chapterIndex = it.content.subList(0, (event.firstVisibleItemIndex + 1).coerceAtMost(it.content.size))
                    .indexOfLast { item -> item is ReaderText.Chapter }
                // The next chapter's index ends the current one; past the last chapter, the
                // content's size ends it. In the example above it is 25.
                val nextChapterIndex = it.content.withIndex()
                    .firstOrNull { (index, item) -> index > chapterIndex && item is ReaderText.Chapter }?.index
                    ?: it.content.size
                // Chapter progress is the share of the chapter's items scrolled past: with chapter
                // 10, next 25 and item 14 it is (14 − 10) / (25 − 10) ≈ 0.27. The divisor is at
                // least 1 because the next index is always above chapterIndex, and before any
                // chapter the result is 0.
                it.copy(
                    book = it.book.copy(
                        progress = event.progress,
                        scrollIndex = event.firstVisibleItemIndex,
                        scrollOffset = event.firstVisibleItemOffset
                    ),
                    currentChapter = it.content.getOrNull(chapterIndex) as? ReaderText.Chapter,
                    currentChapterProgress = if (chapterIndex < 0) 0f
                    else (event.firstVisibleItemIndex - chapterIndex).toFloat() / (nextChapterIndex - chapterIndex)
                )
            }

            is ReaderEvent.OnScrollToChapter -> {
                // indexOf relies on the Chapter's equality; a chapter not found in the content
                // (-1) causes no scroll.
                val index = _state.value.content.indexOf(event.chapter)
                if (index != -1) viewModelScope.launch { _state.value.listState.scrollToItem(index) }
            }

            is ReaderEvent.OnRestoreCheckpoint -> {
                // Captured before launching, so the scroll uses the checkpoint as it is when the
                // event arrives.
                val state = _state.value
                viewModelScope.launch { state.listState.scrollToItem(state.checkpoint.index, state.checkpoint.offset) }
            }

            is ReaderEvent.OnResetCheckpoint -> _state.update { it.copy(checkpoint = it.currentPlace()) }

            is ReaderEvent.OnShowChaptersDrawer -> _state.update { it.copy(drawer = ReaderScreen.CHAPTERS_DRAWER) }
            is ReaderEvent.OnDismissDrawer -> _state.update { it.copy(drawer = null) }
            is ReaderEvent.OnShowSettingsBottomSheet ->
                _state.update { it.copy(bottomSheet = ReaderScreen.SETTINGS_BOTTOM_SHEET) }
            is ReaderEvent.OnDismissBottomSheet -> _state.update { it.copy(bottomSheet = null) }
        }
    }

    /**
     * Loads the book with this id and its text, unless it is the one already open (the screen is shown again, as
     * after a configuration change).
     */
    fun init(bookId: Int) {
        // Returns early only when this book is already loaded. If it is still loading, or another
        // book is open, the running load is cancelled and the state reset.
        if (_state.value.book.id == bookId && !_state.value.isLoading) return
        job?.cancel()
        _state.value = ReaderState()
        job = viewModelScope.launch {
            // The book is fetched first because the text is read from its filePath.
            val book = getBookById.execute(bookId)
            val text = getText.execute(book.filePath)
            // An empty text means it could not be read. The book is kept, but content stays empty,
            // which also stops OnLeave from overwriting the saved place.
            if (text.isEmpty()) {
                _state.update {
                    it.copy(book = book, isLoading = false, errorMessage = UIText.StringResource(R.string.error_could_not_get_text))
                }
                return@launch
            }
            _state.update {
                // The list and the checkpoint both start at the saved place, so restoring the
                // checkpoint right after opening returns here.
                it.copy(
                    book = book,
                    content = text,
                    listState = LazyListState(book.scrollIndex, book.scrollOffset),
                    checkpoint = Checkpoint(book.scrollIndex, book.scrollOffset, book.progress),
                    isLoading = false
                )
            }
            // Run once after loading, so currentChapter and currentChapterProgress match the saved
            // place before the list reports any scroll.
            onEvent(ReaderEvent.OnChangeProgress(book.progress, book.scrollIndex, book.scrollOffset))
        }
    }

    /**
     * The place the list shows now, paired with the book's last reported progress.
     */
    private fun ReaderState.currentPlace() =
        Checkpoint(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset, book.progress)

    /**
     * Hands [text] to the apps that process text (translators and dictionaries), to read only.
     */
    private fun processText(text: String) = Intent(Intent.ACTION_PROCESS_TEXT)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
        .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, true)

    /**
     * noApp is a string resource id: when no app can take the intent, a toast with that text is
     * shown instead of the exception reaching the caller.
     */
    private fun startActivity(activity: ComponentActivity, intent: Intent, noApp: Int) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(activity.getString(noApp), activity, false)
        }
    }

    private fun systemBarsVisibility(show: Boolean, activity: ComponentActivity) {
        // Status and navigation bars are shown or hidden together through the window's insets
        // controller.
        val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        if (show) controller.show(WindowInsetsCompat.Type.systemBars())
        else controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
