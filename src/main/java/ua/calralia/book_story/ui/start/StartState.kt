/*
 * Immutable snapshot that StartModel emits: the page from 0, the stack move that led to it, and
 * two permission flags.
 */
package ua.calralia.book_story.ui.start

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.navigator.StackEvent

@Immutable
data class StartState(
    val currentPage: Int = 0,
    val stackEvent: StackEvent = StackEvent.Default,
    val storagePermissionGranted: Boolean = false,
    val notificationsPermissionGranted: Boolean = false
)
