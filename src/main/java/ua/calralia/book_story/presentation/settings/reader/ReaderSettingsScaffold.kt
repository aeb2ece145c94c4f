/*
 * Frames the Reader settings screen as a full-size scaffold whose large top bar collapses as the
 * option list scrolls.
 */
package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsScaffold(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    // One scrollBehavior must feed both the nestedScroll modifier and the top bar, because scroll
    // deltas reach the bar only through that connection.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { ReaderSettingsTopBar(scrollBehavior, navigateBack) }
    ) { paddingValues ->
        ReaderSettingsLayout(paddingValues, listState)
    }
}
