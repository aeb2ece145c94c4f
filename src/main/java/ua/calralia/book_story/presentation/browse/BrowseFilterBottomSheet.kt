/*
 * Shows a modal sheet whose tab row and horizontal pager share one PagerState, so tapping a tab
 * moves the pager and swiping the pager moves the highlighted tab. Dismissing sends
 * OnDismissBottomSheet back to the caller, which removes the sheet from state.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import ua.calralia.book_story.ui.browse.BrowseEvent

/**
 * The sort-and-filter sheet: its tabs (filter, sort, layout) over their pages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrowseFilterBottomSheet(dismissBottomSheet: (BrowseEvent.OnDismissBottomSheet) -> Unit) {
    // The page count of 3 must match the three titles in BrowseFilterBottomSheetTabRow, or tabs
    // and pages fall out of step.
    val pagerState = rememberPagerState { 3 }
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(BrowseEvent.OnDismissBottomSheet) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        dragHandle = ComposableSingletonsBrowseFilterBottomSheetKt.filterSheetLambda
    ) {
        // animateScrollToPage is a suspend call, hence the launch in the remembered scope; reading
        // currentPage keeps the tab in step with swipes.
        BrowseFilterBottomSheetTabRow(pagerState.currentPage) { scope.launch { pagerState.animateScrollToPage(it) } }
        HorizontalPager(state = pagerState, pageContent = ComposableSingletonsBrowseFilterBottomSheetKt.filterPagerLambda)
    }
}
