/*
 * Joins the Credits top bar and list in a Scaffold, and ties the list's scrolling to the bar's
 * scroll behaviour.
 */
package ua.calralia.book_story.presentation.credits

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import ua.calralia.book_story.ui.about.AboutEvent

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreditsScaffold(
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    navigateBack: () -> Unit
) {
    // The nested-scroll connection lets the list's scrolling collapse the large bar. The same
    // scrollBehavior must also reach CreditsTopBar, or the bar does not follow the list.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { CreditsTopBar(scrollBehavior = scrollBehavior, navigateBack = navigateBack) }
    ) { paddingValues ->
        CreditsLayout(paddingValues, listState, navigateToBrowserPage)
    }
}
