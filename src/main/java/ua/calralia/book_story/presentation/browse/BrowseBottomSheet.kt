/*
 * Chooses the sheet to show from a key held in the state. Only FILTER_BOTTOM_SHEET draws anything,
 * so null or any other key shows no sheet.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.browse.BrowseEvent
import ua.calralia.book_story.ui.browse.BrowseState

/**
 * The bottom sheet named [bottomSheet], if any.
 */
@Composable
fun BrowseBottomSheet(bottomSheet: String?, dismissBottomSheet: (BrowseEvent.OnDismissBottomSheet) -> Unit) {
    when (bottomSheet) {
        BrowseState.FILTER_BOTTOM_SHEET -> BrowseFilterBottomSheet(dismissBottomSheet)
    }
}
