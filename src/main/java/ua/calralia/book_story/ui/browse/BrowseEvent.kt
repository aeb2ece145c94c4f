package ua.calralia.book_story.ui.browse

import android.content.Context
import androidx.compose.runtime.Immutable

/**
 * The Browse screen's events. A skeleton until the Browse issue, with the events EventSenderFunction and
 * DialogEventLambda send.
 */
@Immutable
sealed class BrowseEvent {
    data class OnSearchVisibility(val show: Boolean) : BrowseEvent()
    data object OnSearch : BrowseEvent()
    data object OnClearSelectedFiles : BrowseEvent()
    data object OnShowFilterBottomSheet : BrowseEvent()
    data object OnDismissBottomSheet : BrowseEvent()
    data object OnShowAddDialog : BrowseEvent()
    data object OnDismissAddDialog : BrowseEvent()
    data class OnActionAddDialog(val context: Context, val navigateToLibrary: () -> Unit) : BrowseEvent()
}
