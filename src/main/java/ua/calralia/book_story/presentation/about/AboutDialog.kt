/*
 * Chooses which dialog to draw from a name string; the update dialog is the only name handled, and
 * any other name draws nothing.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.runtime.Composable
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo
import ua.calralia.book_story.ui.about.AboutEvent
import ua.calralia.book_story.ui.about.AboutScreen

/**
 * The dialog shown, by its name in AboutScreen, if any.
 */
@Composable
fun AboutDialog(
    dialog: String?,
    updateInfo: LatestReleaseInfo?,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    dismissDialog: (AboutEvent.OnDismissDialog) -> Unit
) {
    when (dialog) {
        // With UPDATE_DIALOG set but updateInfo still null, nothing is drawn.
        AboutScreen.UPDATE_DIALOG -> if (updateInfo != null) {
            AboutUpdateDialog(updateInfo, navigateToBrowserPage, dismissDialog)
        }
    }
}
