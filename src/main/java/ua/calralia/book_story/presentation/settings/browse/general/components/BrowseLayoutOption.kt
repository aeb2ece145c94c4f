/*
 * A segmented button row for MainModel's browse layout. Each BrowseLayout entry becomes a
 * ButtonItem with its name as id, marked selected when it equals state.browseLayout. A click maps
 * the id back with valueOf and sends OnChangeBrowseLayout.
 */
package ua.calralia.book_story.presentation.settings.browse.general.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.browse.BrowseLayout
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.core.components.settings.SegmentedButtonWithTitle
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel

@Composable
fun BrowseLayoutOption() {
    val mainModel = viewModel<MainModel>()
    val state by mainModel.state.collectAsState()
    SegmentedButtonWithTitle(
        title = stringResource(id = R.string.browse_layout_tab),
        buttons = BrowseLayout.entries.map {
            // This is an if, not a when: every entry other than LIST gets the grid label, so a new
            // BrowseLayout entry would also show as grid.
            val title = if (it == BrowseLayout.LIST) R.string.browse_layout_list else R.string.browse_layout_grid
            ButtonItem(it.name, stringResource(id = title), MaterialTheme.typography.labelLarge, it == state.browseLayout)
        }
    ) {
        mainModel.onEvent(MainEvent.OnChangeBrowseLayout(BrowseLayout.valueOf(it.id)))
    }
}
