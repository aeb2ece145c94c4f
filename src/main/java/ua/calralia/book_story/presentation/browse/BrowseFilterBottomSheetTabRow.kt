/*
 * Draws the three tabs of the sort-and-filter sheet and reports the tapped index; the selected
 * index belongs to the caller, so the row holds no state.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R

@Composable
fun BrowseFilterBottomSheetTabRow(selectedTab: Int, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedTab) {
        // The list order fixes the indices: 0 filter, 1 sort, 2 layout, which is the same order as
        // the pager's pages.
        listOf(R.string.browse_filter_tab, R.string.browse_sort_tab, R.string.browse_layout_tab).forEachIndexed { i, title ->
            Tab(selected = i == selectedTab, onClick = { onTabSelected(i) }, text = { Text(stringResource(id = title)) })
        }
    }
}
