/*
 * Shows the reader settings as a navigable screen. Content gives ReaderSettingsContent a
 * remembered list state and a top bar that collapses as the list scrolls, and wires back to the
 * navigator.
 */
package ua.calralia.book_story.ui.settings

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.settings.reader.ReaderSettingsContent

object ReaderSettingsScreen : Screen {

    /**
     * The Parcelable creator for this single object, built by Screen.Creator from the object
     * itself.
     */
    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        ReaderSettingsContent(
            listState = rememberLazyListState(),
            scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            navigateBack = { navigator.navigateBack() }
        )
    }
}
