package ua.calralia.book_story.ui.reader

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.reader.ReaderText

@Immutable
sealed class ReaderEvent {

    /**
     * Saves where the reader is, shows the system bars again and then calls [navigate].
     */
    data class OnLeave(
        val activity: ComponentActivity,
        val navigate: () -> Unit
    ) : ReaderEvent()

    /**
     * Sends [textToTranslate] to the app that translates text (ACTION_PROCESS_TEXT); [translateWholeParagraph] is
     * true when it is a whole double-tapped paragraph.
     */
    data class OnOpenTranslator(
        val textToTranslate: String,
        val translateWholeParagraph: Boolean,
        val activity: ComponentActivity
    ) : ReaderEvent()

    /**
     * Shows or hides the menus (and in [fullscreenMode] the system bars with them); showing them with
     * [saveCheckpoint] keeps the current place as the checkpoint.
     */
    data class OnMenuVisibility(
        val show: Boolean,
        val fullscreenMode: Boolean,
        val saveCheckpoint: Boolean,
        val activity: ComponentActivity
    ) : ReaderEvent()

    /**
     * Scrolls the text to this part of the book (0 to 1).
     */
    data class OnScroll(val progress: Float) : ReaderEvent()

    /**
     * The reader is at [progress] of the book, item [firstVisibleItemIndex] scrolled by [firstVisibleItemOffset].
     */
    data class OnChangeProgress(
        val progress: Float,
        val firstVisibleItemIndex: Int,
        val firstVisibleItemOffset: Int
    ) : ReaderEvent()

    data class OnScrollToChapter(val chapter: ReaderText.Chapter) : ReaderEvent()

    data object OnRestoreCheckpoint : ReaderEvent()

    data object OnShowChaptersDrawer : ReaderEvent()

    data object OnDismissDrawer : ReaderEvent()

    data object OnShowSettingsBottomSheet : ReaderEvent()

    data object OnDismissBottomSheet : ReaderEvent()
}
