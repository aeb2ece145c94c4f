/*
 * The pull-to-refresh spinner for the history list, drawn at the top centre of the enclosing Box.
 */
package ua.calralia.book_story.presentation.history

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BoxScope.HistoryRefreshIndicator(isRefreshing: Boolean, refreshState: PullRefreshState) {
    // Inverse surface colours keep the spinner visible against the list's own surface colours.
    PullRefreshIndicator(
        refreshing = isRefreshing,
        state = refreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = MaterialTheme.colorScheme.inverseSurface,
        contentColor = MaterialTheme.colorScheme.inverseOnSurface
    )
}
