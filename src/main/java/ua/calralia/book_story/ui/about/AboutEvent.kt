package ua.calralia.book_story.ui.about

import androidx.compose.runtime.Immutable

/**
 * The About screen's events. A skeleton until the About issue, with the event EventSenderFunction sends.
 */
@Immutable
sealed class AboutEvent {
    data object OnDismissDialog : AboutEvent()
}
