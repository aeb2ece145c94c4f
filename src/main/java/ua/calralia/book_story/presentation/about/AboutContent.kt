/*
 * Composes the About screen from two parts: AboutDialog, which draws nothing unless a dialog name
 * is set, and AboutScaffold, which holds the top bar and the list. The screen's state and
 * callbacks come in from outside and are only passed down.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo
import ua.calralia.book_story.ui.about.AboutEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutContent(
    scrollBehavior: TopAppBarScrollBehavior,
    dialog: String?,
    updateLoading: Boolean,
    updateInfo: LatestReleaseInfo?,
    listState: LazyListState,
    checkForUpdate: (AboutEvent.OnCheckForUpdate) -> Unit,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    dismissDialog: (AboutEvent.OnDismissDialog) -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit,
    navigateBack: () -> Unit
) {
    // This is placed before the scaffold. It draws nothing while dialog is null, and it also needs
    // updateInfo to show the update dialog.
    AboutDialog(
        dialog = dialog,
        updateInfo = updateInfo,
        navigateToBrowserPage = navigateToBrowserPage,
        dismissDialog = dismissDialog
    )

    // Gets every callback except dismissDialog, which only the dialog uses.
    AboutScaffold(
        scrollBehavior = scrollBehavior,
        updateLoading = updateLoading,
        listState = listState,
        checkForUpdate = checkForUpdate,
        navigateToBrowserPage = navigateToBrowserPage,
        navigateToLicenses = navigateToLicenses,
        navigateToCredits = navigateToCredits,
        navigateBack = navigateBack
    )
}
