/*
 * Shows a modal bottom sheet whose tab row and horizontal pager share one pager state of three
 * pages, so a tab tap scrolls the pager and the selected tab follows the pager's current page. On
 * entering composition it sends an event that hides the menus; dismissing only reports
 * OnDismissBottomSheet, so the caller decides when to stop composing the sheet.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The reader's settings over the text, in three tabbed pages. The menus hide while it shows, so that the text
 * shows the changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsBottomSheet(
    fullscreenMode: Boolean,
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    dismissBottomSheet: (ReaderEvent.OnDismissBottomSheet) -> Unit
) {
    val activity = LocalContext.current as ComponentActivity
    val scope = rememberCoroutineScope()
    // The page count 3 matches the three titles listed in ReaderSettingsBottomSheetTabRow.
    val pagerState = rememberPagerState { 3 }
    // Keyed on Unit, so this runs once each time the sheet enters composition, not on
    // recomposition; fullscreenMode is read as it was then.
    LaunchedEffect(Unit) {
        menuVisibility(ReaderEvent.OnMenuVisibility(false, fullscreenMode, false, activity))
    }
    ModalBottomSheet(
        onDismissRequest = { dismissBottomSheet(ReaderEvent.OnDismissBottomSheet) },
        dragHandle = ComposableSingletons.ReaderSettingsBottomSheetKt.settingsBottomSheetLambda
    ) {
        // animateScrollToPage suspends, so it is launched in the remembered scope rather than run
        // inside the tap handler.
        ReaderSettingsBottomSheetTabRow(pagerState.currentPage) { page ->
            scope.launch { pagerState.animateScrollToPage(page) }
        }
        // The pager takes 60% of the height available to it inside the sheet.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxHeight(0.6f),
            pageContent = ComposableSingletons.ReaderSettingsBottomSheetKt.settingsPagerLambda
        )
    }
}
