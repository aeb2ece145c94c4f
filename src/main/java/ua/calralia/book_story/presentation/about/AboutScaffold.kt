/*
 * Wraps the About list in a Scaffold with a collapsing large top bar. The same scrollBehavior goes
 * to the top bar and, through nestedScroll, to the scaffold, so scrolling the list collapses and
 * expands the bar. The scaffold's inner padding is passed on to AboutLayout.
 */
package ua.calralia.book_story.presentation.about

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
fun AboutScaffold(
    scrollBehavior: TopAppBarScrollBehavior,
    updateLoading: Boolean,
    listState: LazyListState,
    checkForUpdate: (AboutEvent.OnCheckForUpdate) -> Unit,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    navigateToLicenses: () -> Unit,
    navigateToCredits: () -> Unit,
    navigateBack: () -> Unit
) {
    // Without nestedScroll on this modifier the list would still scroll, but the top bar would
    // never collapse.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { AboutTopBar(scrollBehavior = scrollBehavior, navigateBack = navigateBack) }
    ) { paddingValues ->
        AboutLayout(
            updateLoading = updateLoading,
            paddingValues = paddingValues,
            listState = listState,
            checkForUpdate = checkForUpdate,
            navigateToBrowserPage = navigateToBrowserPage,
            navigateToLicenses = navigateToLicenses,
            navigateToCredits = navigateToCredits
        )
    }
}
