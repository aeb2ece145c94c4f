/*
 * Renders one bottom-bar entry from a NavigatorItem: its selected or unselected icon according to
 * isSelected, its tooltip as the icon's content description, and its title as the label.
 */
package ua.calralia.book_story.presentation.core.components.navigation_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.navigator.NavigatorItem

/**
 * Declared on RowScope because the Material NavigationBarItem it calls must be placed in the bar's
 * row; that call resolves to the library item, whose parameters match the named arguments.
 */
@Composable
fun RowScope.NavigationBarItem(
    modifier: Modifier,
    item: NavigatorItem,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    NavigationBarItem(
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
