/*
 * Draws the bottom navigation bar from the navigator's stack of items: the top item decides
 * whether the bar appears and which tab is selected, each tab's click goes through
 * NavigatorScreenAction, and a trailing More item opens the navigator's bottom sheet.
 */
package ua.calralia.book_story.presentation.core.components.navigation_bar

import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import navigation.NavigatorScreenAction
import ua.calralia.book_story.domain.navigator.NavigatorItem
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.navigator.navigatorMoreItem

/**
 * The bottom bar between the main screens; shown only while one of them is on top,
 * with the "More" entry last.
 */
@Composable
fun NavigationBar(tabs: List<NavigatorItem>) {
    val navigator = LocalNavigator.current
    // Collected as state, so pushing or popping screens recomposes the bar; last() throws on an
    // empty list, so the stack must always hold at least one item.
    val items by navigator.items.collectAsState()
    val current = items.last()
    // Returns without drawing when the top screen is none of the tabs, so screens below the main
    // ones get no bar.
    if (tabs.none { it.screen == current }) return
    NavigationBar {
        tabs.forEach { tab ->
            NavigationBarItem(
                modifier = Modifier,
                item = tab,
                isSelected = tab.screen == current,
                onClick = { NavigatorScreenAction(navigator, tab, 0).invoke() }
            )
        }
        // The More item is built from the current screen and is never shown as selected.
        NavigationBarItem(
            modifier = Modifier,
            item = navigatorMoreItem(current),
            isSelected = false,
            onClick = { navigator.showBottomSheet(true) }
        )
    }
}
