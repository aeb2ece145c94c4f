/*
 * Draws a Material tab row from a list of labels, marking as selected the tab whose position
 * equals selectedTabIndex.
 */
package ua.calralia.book_story.presentation.core.components.modal_bottom_sheet

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bottomsheets.IndexedProvider

/**
 * A tap on a tab hands its index and onClick to IndexedProvider; selectedTabIndex also places
 * TabRow's indicator, so it should be a valid index into tabs.
 */
@Composable
fun ModalBottomSheetTabRow(
    selectedTabIndex: Int,
    tabs: List<String>,
    onClick: (Int) -> Unit
) {
    TabRow(selectedTabIndex = selectedTabIndex) {
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { IndexedProvider(index, 0, onClick).invoke() },
                text = { Text(text = tab) }
            )
        }
    }
}
