/*
 * Shows the credits through CreditsContent, sends each web-page request to AboutModel's onEvent,
 * and goes back through the navigator.
 */
package ua.calralia.book_story.ui.about

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.credits.CreditsContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/**
 * Those the app owes thanks to, each with a page to open.
 */
object CreditsScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // Only the browser-page event of this AboutModel is used here, so the screen keeps no
        // state of its own.
        val aboutModel = viewModel<AboutModel>()

        CreditsContent(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            listState = rememberLazyListState(),
            navigateToBrowserPage = aboutModel::onEvent,
            navigateBack = { navigator.navigateBack() }
        )
    }
}
