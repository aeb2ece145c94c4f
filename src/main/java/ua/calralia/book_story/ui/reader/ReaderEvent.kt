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
     * Shares the selected [textToShare] through the system's share sheet.
     */
    data class OnOpenShareApp(val textToShare: String, val activity: ComponentActivity) : ReaderEvent()

    /**
     * Searches the web for the selected [textToSearch].
     */
    data class OnOpenWebSearch(val textToSearch: String, val activity: ComponentActivity) : ReaderEvent()

    /**
     * Looks up the selected [textToDefine] in the app that defines words (ACTION_PROCESS_TEXT).
     */
    data class OnOpenDictionary(val textToDefine: String, val activity: ComponentActivity) : ReaderEvent()

    /**
     * Locks the menus as they are ([lock]): a tap on the text then neither shows nor hides them.
     */
    data class OnLockMenu(val lock: Boolean) : ReaderEvent()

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

    /**
     * Makes the current place the checkpoint.
     */
    data object OnResetCheckpoint : ReaderEvent()

    data object OnShowChaptersDrawer : ReaderEvent()

    data object OnDismissDrawer : ReaderEvent()

    data object OnShowSettingsBottomSheet : ReaderEvent()

    data object OnDismissBottomSheet : ReaderEvent()
}
