/*
 * Holds the About screen's state and acts on its events: an update check, opening a web page, and
 * closing the dialog. The update check sets updateLoading around a call to CheckForUpdates. It
 * then shows a toast, or it stores the release it found and opens UPDATE_DIALOG. Opening a page
 * sends an ACTION_VIEW intent and falls back to a toast.
 */
package ua.calralia.book_story.ui.about

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.use_case.remote.CheckForUpdates

@HiltViewModel
class AboutModel @Inject constructor(
    private val checkForUpdates: CheckForUpdates
) : ViewModel() {

    private val _state = MutableStateFlow(AboutState())
    val state = _state.asStateFlow()

    fun onEvent(event: AboutEvent) {
        when (event) {
            is AboutEvent.OnCheckForUpdate -> viewModelScope.launch {
                _state.update { it.copy(updateLoading = true) }
                // runCatching turns any exception from the check into a failure, which getOrElse
                // below reports with a toast before leaving the coroutine.
                val result = runCatching { checkForUpdates.execute(postNotification = false) }
                // updateLoading is cleared before the result is looked at, so it ends on success
                // and failure alike.
                _state.update { it.copy(updateLoading = false) }

                val release = result.getOrElse {
                    toast(event.context, R.string.update_check_failed)
                    return@launch
                }
                // A null release means there is nothing newer, so only a toast is shown. Otherwise
                // one update stores the release and opens the dialog together.
                if (release == null) toast(event.context, R.string.app_up_to_date)
                else _state.update { it.copy(updateInfo = release, dialog = AboutScreen.UPDATE_DIALOG) }
            }

            is AboutEvent.OnNavigateToBrowserPage -> try {
                // If no activity can handle the intent for the parsed page, startActivity throws
                // ActivityNotFoundException, which is caught and becomes the no-browser toast.
                event.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.page)))
            } catch (e: ActivityNotFoundException) {
                toast(event.context, R.string.no_browser)
            }

            is AboutEvent.OnDismissDialog -> _state.update { it.copy(dialog = null) }
        }
    }

    private fun toast(context: Context, message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
