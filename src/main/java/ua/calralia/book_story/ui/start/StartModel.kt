/*
 * Keeps the Start screen's state in a StateFlow and changes it only through onEvent. Forward and
 * back move currentPage by one and tag the move with StackEvent.Default or StackEvent.Pop. Forward
 * is blocked on the last settings page until storage access is granted. A permission event either
 * records a permission that is already granted or starts the system request. The granted flag
 * therefore turns true only on a later event, after the user has agreed.
 */
package ua.calralia.book_story.ui.start

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.lifecycle.ViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ua.calralia.book_story.domain.navigator.StackEvent

/**
 * The first-launch screen: settings pages ([SETTINGS_PAGES] of them, the last one asks for permissions), then the
 * "done" page.
 */
@HiltViewModel
class StartModel @Inject constructor() : ViewModel() {

    private val _state = MutableStateFlow(StartState())
    val state = _state.asStateFlow()

    @OptIn(ExperimentalPermissionsApi::class)
    fun onEvent(event: StartEvent) {
        when (event) {
            is StartEvent.OnGoForward -> _state.update {
                // The return leaves onEvent from inside the update lambda, so the state stays
                // unchanged. For example, with 3 settings pages, page 2 without storage access
                // stays on page 2.
                if (it.currentPage == SETTINGS_PAGES - 1 && !it.storagePermissionGranted) return
                it.copy(currentPage = it.currentPage + 1, stackEvent = StackEvent.Default)
            }

            is StartEvent.OnGoBack -> _state.update {
                // Page 0 is the lower bound, so going back from it changes nothing.
                if (it.currentPage == 0) return
                it.copy(currentPage = it.currentPage - 1, stackEvent = StackEvent.Pop)
            }

            is StartEvent.OnStoragePermissionRequest -> {
                // From Android 11 (R), all-files access is checked with isExternalStorageManager.
                // Earlier versions check the runtime permission state.
                val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Environment.isExternalStorageManager()
                } else {
                    event.storagePermissionState.status.isGranted
                }
                if (granted) {
                    _state.update { it.copy(storagePermissionGranted = true) }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    event.activity.startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + event.activity.packageName)
                        )
                    )
                } else {
                    event.storagePermissionState.launchPermissionRequest()
                }
            }

            is StartEvent.OnNotificationsPermissionRequest -> {
                // Before Android 13 (TIRAMISU) there is no runtime notification permission to ask
                // for, so the flag is set straight away.
                val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        event.notificationsPermissionState.status.isGranted
                if (granted) {
                    _state.update { it.copy(notificationsPermissionGranted = true) }
                } else {
                    event.notificationsPermissionState.launchPermissionRequest()
                }
            }
        }
    }

    /**
     * Called when the screen is left: a later visit starts from the first page.
     */
    fun resetScreen() {
        _state.update { StartState() }
    }

    companion object {
        const val SETTINGS_PAGES = 3
    }
}
