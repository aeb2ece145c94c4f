/*
 * Renders one rail entry from a NavigatorItem, switching between its selected and unselected icon,
 * with the tooltip as content description and the title as the label.
 */
package ua.calralia.book_story.presentation.core.components.navigation_rail

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.navigator.NavigatorItem

/**
 * Shares its name with the Material NavigationRailItem; the call inside resolves to the library
 * version, whose selected and icon parameters this function lacks.
 */
@Composable
fun NavigationRailItem(
    modifier: Modifier,
    item: NavigatorItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    NavigationRailItem(
        selected = isSelected,
        onClick = onClick,
        modifier = modifier,
        icon = {
            Icon(
                imageVector = if (isSelected) item.selectedIcon else item.unselectedIcon,
                contentDescription = item.tooltip
            )
        },
        label = { Text(text = item.title) }
    )
}
