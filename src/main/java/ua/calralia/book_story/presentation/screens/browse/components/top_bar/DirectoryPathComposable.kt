/*
 * Exposes BrowseTopBarDirectoryPath as an invokable object callable only within a ColumnScope.
 */
package ua.calralia.book_story.presentation.screens.browse.components.top_bar

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object DirectoryPathComposable {

    @Composable
    operator fun ColumnScope.invoke() {
        BrowseTopBarDirectoryPath()
    }
}
