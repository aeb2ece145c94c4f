/*
 * Shows the About screen by reading AboutModel's state and handing it to AboutContent. Every
 * action goes to the model's onEvent, and the navigator moves to the Licenses or Credits screen or
 * back.
 */
package ua.calralia.book_story.ui.about

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.about.AboutContent
import ua.calralia.book_story.presentation.navigator.LocalNavigator

/**
 * The app, its version and the update check, its pages on the web, its libraries' licences and its credits.
 */
object AboutScreen : Screen {

    /**
     * The name AboutModel stores in AboutState.dialog once a check finds a release; AboutContent
     * gets it through state.dialog.
     */
    const val UPDATE_DIALOG = "update_dialog"

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val aboutModel = viewModel<AboutModel>()
        // collectAsState recomposes the screen each time the model's StateFlow emits a new
        // AboutState.
        val state by aboutModel.state.collectAsState()

        AboutContent(
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            dialog = state.dialog,
            updateLoading = state.updateLoading,
            updateInfo = state.updateInfo,
            listState = rememberLazyListState(),
            checkForUpdate = aboutModel::onEvent,
            navigateToBrowserPage = aboutModel::onEvent,
            dismissDialog = aboutModel::onEvent,
            navigateToLicenses = { navigator.navigate(LicensesScreen) },
            navigateToCredits = { navigator.navigate(CreditsScreen) },
            navigateBack = { navigator.navigateBack() }
        )
    }
}
