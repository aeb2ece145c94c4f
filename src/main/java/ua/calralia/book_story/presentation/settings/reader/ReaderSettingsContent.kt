/*
 * Entry point for the Reader settings screen; it passes the caller's list state, scroll behavior
 * and back callback straight to the scaffold, so the caller keeps the scroll and bar state.
 */
package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsContent(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    ReaderSettingsScaffold(listState = listState, scrollBehavior = scrollBehavior, navigateBack = navigateBack)
}
