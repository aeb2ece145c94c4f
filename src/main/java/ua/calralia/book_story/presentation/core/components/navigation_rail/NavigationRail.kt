/*
 * Mirrors the bottom bar as a side rail: it reads the navigator's stack, draws nothing unless the
 * top screen is one of the tabs, marks the matching tab as selected, and ends with a More item
 * that opens the navigator's bottom sheet.
 */
package ua.calralia.book_story.presentation.core.components.navigation_rail

import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import navigation.NavigatorScreenAction
import ua.calralia.book_story.domain.navigator.NavigatorItem
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.navigator.navigatorMoreItem

/**
 * The side rail between the main screens on wide windows; shown only while one of them is on top,
 * with the "More" entry last.
 */
@Composable
fun NavigationRail(tabs: List<NavigatorItem>) {
    val navigator = LocalNavigator.current
    // last() throws on an empty list, so the navigator's stack must always hold at least one item.
    val items by navigator.items.collectAsState()
    val current = items.last()
    if (tabs.none { it.screen == current }) return
    NavigationRail {
        // A tab is selected when its screen is the one on top; clicking it goes through
        // NavigatorScreenAction with the navigator and the tab.
        tabs.forEach { tab ->
            NavigationRailItem(
                modifier = Modifier,
                item = tab,
                isSelected = tab.screen == current,
                onClick = { NavigatorScreenAction(navigator, tab, 1).invoke() }
            )
        }
        // The More item is built from the current screen and is never marked as selected.
        NavigationRailItem(
            modifier = Modifier,
            item = navigatorMoreItem(current),
            isSelected = false,
            onClick = { navigator.showBottomSheet(true) }
        )
    }
}
