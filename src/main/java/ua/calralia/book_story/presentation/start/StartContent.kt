/*
 * Chooses between the Start screen's settings pages and its done page from currentPage, animating
 * the swap in the direction given by stackEvent. The settings branch gets the permission flags and
 * states, the items and the choice callbacks through StartSettings, while the done branch needs
 * only the back and browse callbacks. The back press is routed here depending on whether the first
 * page is showing.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.ui.start.StartEvent
import ua.calralia.book_story.ui.start.StartModel

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StartContent(
    currentPage: Int,
    stackEvent: StackEvent,
    storagePermissionGranted: Boolean,
    notificationsPermissionGranted: Boolean,
    storagePermissionState: PermissionState,
    notificationsPermissionState: PermissionState,
    items: List<ButtonItem>,
    changeLanguage: (ButtonItem) -> Unit,
    changeTheme: (ButtonItem) -> Unit,
    onStartEvent: (StartEvent) -> Unit,
    navigateForward: () -> Unit,
    navigateBack: () -> Unit,
    navigateToBrowse: () -> Unit,
    navigateBackFromStart: () -> Unit
) {
    // On page 0 a back press calls navigateBackFromStart to leave the Start screen; on any later
    // page it calls navigateBack.
    StartBackHandler(navigateBack = if (currentPage == 0) navigateBackFromStart else navigateBack)
    StartContentTransition(
        modifier = Modifier.fillMaxSize(),
        targetValue = if (currentPage < StartModel.SETTINGS_PAGES) "settings" else "done",
        stackEvent = stackEvent
    ) { page ->
        if (page == "settings") {
            StartSettings(
                currentPage = currentPage,
                stackEvent = stackEvent,
                storagePermissionGranted = storagePermissionGranted,
                notificationsPermissionGranted = notificationsPermissionGranted,
                storagePermissionState = storagePermissionState,
                notificationsPermissionState = notificationsPermissionState,
                items = items,
                changeLanguage = changeLanguage,
                changeTheme = changeTheme,
                onStartEvent = onStartEvent,
                navigateForward = navigateForward
            )
        } else {
            // The done page gets navigateBack, not navigateBackFromStart, so back from it goes
            // through the same callback as the later settings pages.
            StartDoneScaffold(navigateBack = navigateBack, navigateToBrowse = navigateToBrowse)
        }
    }
}
