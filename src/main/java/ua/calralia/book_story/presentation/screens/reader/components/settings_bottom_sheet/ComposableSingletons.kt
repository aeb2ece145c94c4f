/*
 * Shared composable lambdas for the reader settings sheet: an empty block and a pager renderer
 * that gives pages 0, 1 and 2 each a full-size scrolling list.
 */
package ua.calralia.book_story.presentation.screens.reader.components.settings_bottom_sheet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

object ComposableSingletons {
  /**
   * Emits nothing; as an object property, every reference gets this same lambda instance.
   */
  val emptyContent: @Composable () -> Unit = {}

  // One scrollable settings list per pager page; pages past the third show nothing.
  val pagerContent: @Composable PagerScope.(Int) -> Unit = { page ->
    if (page == 0) {
      LazyColumnWithScrollbar(Modifier.fillMaxSize()) {
        firstPageItems()
      }
    } else if (page == 1) {
      LazyColumnWithScrollbar(Modifier.fillMaxSize()) {
        secondPageItems()
      }
    } else if (page == 2) {
      LazyColumnWithScrollbar(Modifier.fillMaxSize()) {
        thirdPageItems()
      }
    }
  }
}
