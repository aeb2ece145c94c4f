package ua.calralia.book_story.presentation.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

/**
 * The "back" arrow of a screen's top bar: runs [navigate], or with null goes back in the navigator, shown only
 * where there is a screen to go back to.
 */
@Composable
fun NavigatorIconButton(navigate: (() -> Unit)?) {
    val navigator = LocalNavigator.current
    val items by navigator.items.collectAsState()
    if (navigate == null && items.size < 2) return
    NavigatorBackIconButton(enabled = true, navigateBack = navigate ?: { navigator.navigateBack(); Unit })
}
