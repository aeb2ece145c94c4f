package ua.calralia.book_story.ui.reader

import androidx.compose.runtime.Immutable

/**
 * The reader's events. A skeleton until the Reader issue, with the events EventDispatchFunction sends.
 */
@Immutable
sealed class ReaderEvent {
    data object OnRestoreCheckpoint : ReaderEvent()
    data object OnDismissDrawer : ReaderEvent()
    data object OnDismissBottomSheet : ReaderEvent()
    data object OnShowChaptersDrawer : ReaderEvent()
    data object OnShowSettingsBottomSheet : ReaderEvent()
}
