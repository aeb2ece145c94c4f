/*
 * Supplies shared composable lambdas for the browse filter bottom sheet. The pager lambda gets a
 * page index and maps it to a scrollable column whose content comes from BrowseFilterPageContent
 * with that same index.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

object ComposableSingletonsBrowseFilterBottomSheetKt {
    /**
     * Runs no composable calls, so it fills a required composable slot while drawing nothing.
     */
    val filterSheetLambda: @Composable () -> Unit = {}

    // One scrollable column per filter sheet page; pages outside 0..2 show nothing.
    val filterPagerLambda: @Composable PagerScope.(Int) -> Unit = { page ->
        when (page) {
            0 -> {
                // remember builds this page's content once and reuses it on recomposition while
                // the page stays composed. The index given to BrowseFilterPageContent matches the
                // page number, so page 0 gets content 0.
                LazyColumnWithScrollbar(
                    modifier = Modifier.fillMaxSize(),
                    content = remember { BrowseFilterPageContent(0) },
                )
            }

            1 -> {
                LazyColumnWithScrollbar(
                    modifier = Modifier.fillMaxSize(),
                    content = remember { BrowseFilterPageContent(1) },
                )
            }

            2 -> {
                LazyColumnWithScrollbar(
                    modifier = Modifier.fillMaxSize(),
                    content = remember { BrowseFilterPageContent(2) },
                )
            }
        }
    }
}
