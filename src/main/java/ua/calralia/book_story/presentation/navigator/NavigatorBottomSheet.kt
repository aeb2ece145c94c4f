/*
 * Builds the "More" sheet from the navigator in LocalNavigator. The sheet shows while the
 * navigator's showBottomSheet flow is true and lists three fixed screens, highlighting the one on
 * top of the stack. A tap on a row first hides the sheet and then navigates to that screen.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreHoriz
import androidx.compose.material.icons.outlined.MoreHoriz
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.navigator.NavigatorItem
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.util.Position
import ua.calralia.book_story.presentation.core.components.modal_bottom_sheet.ModalBottomSheet
import ua.calralia.book_story.ui.about.AboutScreen
import ua.calralia.book_story.ui.help.HelpScreen
import ua.calralia.book_story.ui.settings.SettingsScreen

/**
 * The screens the navigation bar's or rail's "More" entry ([navigatorMoreItem]) leads to, while the navigator shows
 * its bottom sheet.
 */
@Composable
fun NavigatorBottomSheet() {
    val navigator = LocalNavigator.current
    val showBottomSheet by navigator.showBottomSheet.collectAsState()
    val items by navigator.items.collectAsState()
    // While the flag is false nothing else is composed, so neither the list nor its strings are
    // built.
    if (!showBottomSheet) return

    // The order here sets the row shapes: the first row gets the rounded top and the last gets the
    // rounded bottom.
    val screens = listOf<Pair<Screen, String>>(
        SettingsScreen to stringResource(id = R.string.settings_screen),
        AboutScreen to stringResource(id = R.string.about_screen),
        HelpScreen(false) to stringResource(id = R.string.help_screen)
    )
    // Dismissing the sheet only hides it through the navigator; the stack is unchanged.
    ModalBottomSheet(onDismissRequest = { navigator.showBottomSheet(false) }) {
        // A row is highlighted when its screen equals the stack's top screen, so HelpScreen(false)
        // matches only an equal HelpScreen value.
        screens.forEachIndexed { index, (screen, title) ->
            NavigatorBottomSheetItem(
                title = title,
                selected = items.last() == screen,
                position = when (index) {
                    // With three rows the positions are TOP, MIDDLE and BOTTOM. A single row would
                    // match index 0 first and get TOP, never ALONE.
                    0 -> Position.TOP
                    screens.lastIndex -> Position.BOTTOM
                    else -> Position.MIDDLE
                },
                onClick = {
                    navigator.showBottomSheet(false)
                    navigator.navigate(screen)
                }
            )
        }
        // Leaves room under the last row.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * The navigation bar's and rail's last entry, which opens the [NavigatorBottomSheet] over the [current] screen.
 */
@Composable
fun navigatorMoreItem(current: Screen) = NavigatorItem(
    screen = current,
    title = stringResource(id = R.string.more),
    tooltip = stringResource(id = R.string.more_content_desc),
    selectedIcon = Icons.Filled.MoreHoriz,
    unselectedIcon = Icons.Outlined.MoreHoriz
)
