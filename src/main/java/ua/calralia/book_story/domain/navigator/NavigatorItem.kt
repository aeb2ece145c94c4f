package ua.calralia.book_story.domain.navigator

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An entry of the navigation bar or rail.
 */
data class NavigatorItem(
    @JvmField val screen: Screen,
    val title: String,
    val tooltip: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
)
