/*
 * Picks the reader's bottom sheet from the name held in the reader's state and composes it,
 * passing the fullscreen flag and both callbacks through unchanged.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.reader.ReaderEvent
import ua.calralia.book_story.ui.reader.ReaderScreen

/**
 * The bottom sheet [bottomSheet] names (ReaderScreen's constants), if any.
 */
@Composable
fun ReaderBottomSheet(
    bottomSheet: String?,
    fullscreenMode: Boolean,
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    dismissBottomSheet: (ReaderEvent.OnDismissBottomSheet) -> Unit
) {
    // Only the settings name has a branch, so null or any other string composes nothing and no
    // sheet shows.
    when (bottomSheet) {
        ReaderScreen.SETTINGS_BOTTOM_SHEET -> ReaderSettingsBottomSheet(fullscreenMode, menuVisibility, dismissBottomSheet)
    }
}
