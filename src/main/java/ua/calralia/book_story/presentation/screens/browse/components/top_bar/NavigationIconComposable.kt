/*
 * Wraps NavigationIconButton in an object whose invoke needs a RowScope receiver.
 */
package ua.calralia.book_story.presentation.screens.browse.components.top_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.core.navigation.NavigationIconButton

object NavigationIconComposable {

    @Composable
    operator fun RowScope.invoke() {
        NavigationIconButton()
    }
}
