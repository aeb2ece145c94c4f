package ua.calralia.book_story.ui.about

import android.content.Context
import androidx.compose.runtime.Immutable

/**
 * The About screen's events (Credits and License info open pages through the same model).
 */
@Immutable
sealed class AboutEvent {
    data class OnCheckForUpdate(val context: Context) : AboutEvent()
    data class OnNavigateToBrowserPage(val page: String, val context: Context) : AboutEvent()
    data object OnDismissDialog : AboutEvent()
}
