/*
 * Handles back on the library screen. Each press does the first applicable step: clear the
 * selection, close search, scroll the pager to its first tab, or arm exit with a toast. Once exit
 * is armed, the handler is disabled, so the next back within two seconds reaches the system.
 */
package ua.calralia.book_story.presentation.library

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.ui.history.EventDispatchFunction
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.library.LibraryEvent

/**
 * Back clears the selection, else closes the search, else goes to the first tab; with [doublePressExit] the app
 * is left only by a second back within two seconds.
 */
@Composable
fun LibraryBackHandler(
    hasSelectedItems: Boolean,
    showSearch: Boolean,
    pagerState: PagerState,
    doublePressExit: Boolean,
    clearSelectedBooks: (LibraryEvent.OnClearSelectedBooks) -> Unit,
    searchVisibility: (LibraryEvent.OnSearchVisibility) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Set by the first back press and cleared by the effect below.
    var requestedExit by remember { mutableStateOf(false) }
    // Keyed on requestedExit; clearing the flag restarts the effect, which then does nothing.
    LaunchedEffect(requestedExit) {
        if (requestedExit) {
            delay(2000)
            requestedExit = false
        }
    }

    // Disabled when nothing is left to undo and exit is already armed or doublePressExit is off,
    // so back falls through to the system.
    BackHandler(
        enabled = hasSelectedItems || showSearch || pagerState.currentPage > 0 || (doublePressExit && !requestedExit)
    ) {
        when {
            hasSelectedItems -> EventDispatchFunction(7, clearSelectedBooks).invoke()
            showSearch -> EventDispatchFunction(5, searchVisibility).invoke()
            // animateScrollToPage suspends, so it is launched in the composition's scope.
            pagerState.currentPage > 0 -> scope.launch { pagerState.animateScrollToPage(0) }
            else -> {
                requestedExit = true
                Toast.makeText(context, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
