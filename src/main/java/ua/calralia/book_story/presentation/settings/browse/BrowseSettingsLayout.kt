/*
 * Builds the browse settings list by placing three pieces of BrowseFilterPageContent in one
 * LazyColumn, with a section title before the second and the third. The private
 * BrowseSettingsTitle draws those titles small and in the theme's primary colour.
 */
package ua.calralia.book_story.presentation.settings.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.browse.BrowseFilterPageContent
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

/** The pages of Browse's sort-and-filter sheet, one under the other: the layout, the filter and the sort. */
@Composable
fun BrowseSettingsLayout(paddingValues: PaddingValues, listState: LazyListState) {
    // The scaffold's padding goes in as content padding, so the first item starts below the top
    // bar.
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // Each result of BrowseFilterPageContent is invoked inside the LazyColumn's builder, so
        // whatever it emits goes into this same list between the title items.
        BrowseFilterPageContent(2)()
        // The titles are items of their own, so they scroll along with the content around them.
        item { BrowseSettingsTitle(stringResource(id = R.string.browse_filter_tab)) }
        BrowseFilterPageContent(0)()
        item { BrowseSettingsTitle(stringResource(id = R.string.browse_sort_tab)) }
        BrowseFilterPageContent(1)()
    }
}

@Composable
private fun BrowseSettingsTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleSmall,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier.padding(start = 18.dp, top = 16.dp, bottom = 4.dp)
    )
}
