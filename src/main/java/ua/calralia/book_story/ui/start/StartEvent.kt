/*
 * Events that the Start screen sends to StartModel.onEvent. Two of them move between pages. The
 * other two ask for a permission and carry the activity and the Accompanist permission state that
 * StartModel needs to check it or request it.
 */
package ua.calralia.book_story.ui.start

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Immutable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@Immutable
sealed class StartEvent {
    data object OnGoForward : StartEvent()
    data object OnGoBack : StartEvent()

    @OptIn(ExperimentalPermissionsApi::class)
    data class OnStoragePermissionRequest(
        val activity: ComponentActivity,
        val storagePermissionState: PermissionState
    ) : StartEvent()

    @OptIn(ExperimentalPermissionsApi::class)
    data class OnNotificationsPermissionRequest(
        val activity: ComponentActivity,
        val notificationsPermissionState: PermissionState
    ) : StartEvent()
}
