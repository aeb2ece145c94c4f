/*
 * Shows the empty-history placeholder, centred in the caller's Box, only once loading and
 * refreshing are both over and the list is empty. Its button opens the Library screen through the
 * navigator taken from composition.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.placeholder.EmptyPlaceholder
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.ui.library.LibraryScreen

@Composable
fun BoxScope.HistoryEmptyPlaceholder(
    isLoading: Boolean,
    isRefreshing: Boolean,
    isEmpty: Boolean
) {
    // This early return hides the placeholder during work. For example, isEmpty = true with
    // isRefreshing = true shows nothing, which avoids a flash of the empty message while a refresh
    // may still bring entries.
    if (isLoading || isRefreshing || !isEmpty) return
    val navigator = LocalNavigator.current
    // align comes from the BoxScope receiver, which is why the function is an extension on it.
    EmptyPlaceholder(
        modifier = Modifier.align(Alignment.Center),
        message = stringResource(id = R.string.history_empty),
        icon = rememberVectorPainter(Icons.Outlined.History),
        actionTitle = stringResource(id = R.string.go_to_library),
        action = { navigator.navigate(LibraryScreen) }
    )
}
