/*
 * Draws the settings sheet's three tabs; which one is highlighted comes wholly from
 * selectedTabIndex, and a tap only reports its index, so the caller owns the selection.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R

@Composable
fun ReaderSettingsBottomSheetTabRow(selectedTabIndex: Int, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedTabIndex) {
        // The list order sets the indices 0, 1 and 2 that onTabSelected reports.
        listOf(R.string.reader_settings_general_tab, R.string.reader_settings_reader_tab, R.string.reader_settings_colors_tab)
            .forEachIndexed { index, title ->
                Tab(
                    selected = index == selectedTabIndex,
                    onClick = { onTabSelected(index) },
                    text = { Text(stringResource(title)) }
                )
            }
    }
}
