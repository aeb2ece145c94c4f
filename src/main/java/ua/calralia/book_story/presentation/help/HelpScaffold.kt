/*
 * Puts the Help top bar, the optional bottom bar and the tips list in a Scaffold, with list
 * scrolling tied to the bar's collapse.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ua.calralia.book_story.ui.main.MainEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpScaffold(
    fromStart: Boolean,
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    changeShowStartScreen: (MainEvent.OnChangeShowStartScreen) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToStart: () -> Unit,
    navigateBack: () -> Unit
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { HelpTopBar(fromStart, scrollBehavior, navigateToStart, navigateBack) },
        bottomBar = { if (fromStart) HelpBottomBar(changeShowStartScreen, navigateToBrowse) }
    ) { paddingValues ->
        HelpLayout(paddingValues = paddingValues, listState = listState)
    }
}
