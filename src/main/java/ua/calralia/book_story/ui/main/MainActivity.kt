/*
 * Hosts the app's Compose UI. It turns on edge-to-edge drawing, then builds a tree that themes
 * everything from MainModel's settings and runs a Navigator over the screens. Three tabs, Library,
 * History and Browse, feed either a bottom bar on narrow screens or a side rail on wider ones,
 * never both. The settings also choose the first screen, and each new settings state recomposes
 * this tree.
 */
package ua.calralia.book_story.ui.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LocalLibrary
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.LocalLibrary
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import dagger.hilt.android.AndroidEntryPoint
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.navigator.NavigatorItem
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.presentation.core.components.navigation_bar.NavigationBar
import ua.calralia.book_story.presentation.core.components.navigation_rail.NavigationRail
import ua.calralia.book_story.presentation.navigator.Navigator
import ua.calralia.book_story.ui.browse.BrowseScreen
import ua.calralia.book_story.ui.history.HistoryScreen
import ua.calralia.book_story.ui.library.LibraryScreen
import ua.calralia.book_story.ui.start.StartScreen
import ua.calralia.book_story.ui.theme.BookStoryTheme
import ua.calralia.book_story.ui.theme.Transitions

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Created lazily on first read, which happens inside setContent; its construction loads every
     * setting before the first frame.
     */
    private val mainModel: MainModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the content is laid out edge to edge from the start.
        enableEdgeToEdge()

        setContent {
            val state by mainModel.state.collectAsState()
            // Built inside setContent because stringResource can only be called from a composable;
            // it is rebuilt whenever this block recomposes.
            val tabs = listOf(
                NavigatorItem(
                    screen = LibraryScreen,
                    title = stringResource(id = R.string.library_screen),
                    tooltip = stringResource(id = R.string.library_content_desc),
                    selectedIcon = Icons.Filled.LocalLibrary,
                    unselectedIcon = Icons.Outlined.LocalLibrary
                ),
                NavigatorItem(
                    screen = HistoryScreen,
                    title = stringResource(id = R.string.history_screen),
                    tooltip = stringResource(id = R.string.history_content_desc),
                    selectedIcon = Icons.Filled.History,
                    unselectedIcon = Icons.Outlined.History
                ),
                NavigatorItem(
                    screen = BrowseScreen,
                    title = stringResource(id = R.string.browse_screen),
                    tooltip = stringResource(id = R.string.browse_content_desc),
                    selectedIcon = Icons.Filled.Explore,
                    unselectedIcon = Icons.Outlined.Explore
                )
            )
            // Below 600 dp counts as compact: a 411 dp wide phone gets the bottom bar, and an 840
            // dp wide tablet gets the rail.
            val compact = LocalConfiguration.current.screenWidthDp < 600

            BookStoryTheme(state = state) {
                // initialScreen comes from the stored settings: showStartScreen true opens
                // StartScreen, and false opens the library.
                Navigator(
                    modifier = Modifier.fillMaxSize(),
                    initialScreen = if (state.showStartScreen) StartScreen else LibraryScreen,
                    navigationBar = { if (compact) NavigationBar(tabs) },
                    transitionSpec = { event ->
                        when (event) {
                            // Pushes slide forward and pops slide backward; the when yields a
                            // value, so it must cover every StackEvent.
                            StackEvent.Default -> ContentTransform(Transitions.enterForward, Transitions.exitForward)
                            StackEvent.Pop -> ContentTransform(Transitions.enterBackward, Transitions.exitBackward)
                        }
                    },
                    contentKey = { it.javaClass.name }
                ) { screen ->
                    Row {
                        // The rail comes before the screen in the same Row, taking the bottom
                        // bar's place on wide screens.
                        if (!compact) NavigationRail(tabs)
                        screen.Content()
                    }
                }
            }
        }
    }
}
