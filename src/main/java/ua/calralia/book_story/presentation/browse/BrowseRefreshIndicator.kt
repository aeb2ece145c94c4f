/*
 * Draws the pull-to-refresh spinner centred at the top of the enclosing Box, using the theme's
 * surfaceContainer and primary colours.
 */
package ua.calralia.book_story.presentation.browse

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
fun BoxScope.BrowseRefreshIndicator(isRefreshing: Boolean, refreshState: PullRefreshState) {
    // It must share refreshState with the pullRefresh modifier on the same Box so that it follows
    // the drag; BoxScope provides align.
    PullRefreshIndicator(
        refreshing = isRefreshing,
        state = refreshState,
        modifier = Modifier.align(Alignment.TopCenter),
        backgroundColor = MaterialTheme.colorScheme.surfaceContainer,
        contentColor = MaterialTheme.colorScheme.primary
    )
}
