/*
 * Entry point of the Help screen. It installs the back handling for the fromStart case and passes
 * everything else to HelpScaffold, which draws the bars and the list.
 */
package ua.calralia.book_story.presentation.help

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.ui.main.MainEvent

/**
 * The tips; [fromStart]: Help came from the Start screen, which "back" returns to, and leads on to Browse.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpContent(
    fromStart: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    listState: LazyListState,
    changeShowStartScreen: (MainEvent.OnChangeShowStartScreen) -> Unit,
    navigateToBrowse: () -> Unit,
    navigateToStart: () -> Unit,
    navigateBack: () -> Unit
) {
    // The handler is enabled only when fromStart is true. Otherwise system back keeps its default
    // behaviour, matching the top bar's choice between navigateToStart and navigateBack.
    BackHandler(enabled = fromStart, onBack = navigateToStart)
    HelpScaffold(
        fromStart = fromStart,
        listState = listState,
        scrollBehavior = scrollBehavior,
        changeShowStartScreen = changeShowStartScreen,
        navigateToBrowse = navigateToBrowse,
        navigateToStart = navigateToStart,
        navigateBack = navigateBack
    )
}
