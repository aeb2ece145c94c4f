/*
 * A singleton screen that draws SettingsContent and connects each of its callbacks to the
 * navigator taken from LocalNavigator. The back callback calls navigateBack, and each settings
 * entry navigates to the matching settings screen object.
 */
package ua.calralia.book_story.ui.settings

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.settings.SettingsContent

/**
 * The settings pages: general, appearance, browse and reader.
 */
object SettingsScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // The list state and the top bar scroll behaviour are remembered in this composition, so
        // each fresh entry into composition starts with new ones.
        SettingsContent(
            listState = rememberLazyListState(),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = { navigator.navigateBack() },
            navigateToGeneralSettings = { navigator.navigate(GeneralSettingsScreen) },
            navigateToAppearanceSettings = { navigator.navigate(AppearanceSettingsScreen) },
            navigateToReaderSettings = { navigator.navigate(ReaderSettingsScreen) },
            navigateToBrowseSettings = { navigator.navigate(BrowseSettingsScreen) }
        )
    }
}
