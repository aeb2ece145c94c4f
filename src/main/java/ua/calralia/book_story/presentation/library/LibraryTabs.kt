/*
 * Shows one scrollable tab per category and keeps them in step with the pager through the shared
 * pagerState. The selected tab follows currentPage, and a click animates the pager to that tab's
 * index, so the categories must be in pager order.
 */
package ua.calralia.book_story.presentation.library

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.calralia.book_story.domain.library.category.CategoryWithBooks

@JvmName("LibraryTabs")
@Composable
fun LibraryTabs(
    categories: List<CategoryWithBooks>,
    pagerState: PagerState,
    containerColor: Color
) {
    // animateScrollToPage suspends, so each click launches it in a scope tied to this composition,
    // which cancels the animation if the tabs leave the screen.
    val scope = rememberCoroutineScope()
    ScrollableTabRow(
        selectedTabIndex = pagerState.currentPage,
        containerColor = containerColor,
        edgePadding = 0.dp
    ) {
        categories.forEachIndexed { index, category ->
            Tab(
                selected = index == pagerState.currentPage,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                text = { Text(text = category.title.asString()) }
            )
        }
    }
}
