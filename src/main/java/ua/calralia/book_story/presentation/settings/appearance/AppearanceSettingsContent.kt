/*
 * Entry point of the appearance settings screen: it hands the list state, the top-bar scroll
 * behaviour and the back callback unchanged to AppearanceSettingsScaffold, which builds the
 * screen.
 */
package ua.calralia.book_story.presentation.settings.appearance

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppearanceSettingsContent(listState: LazyListState, scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    AppearanceSettingsScaffold(listState = listState, scrollBehavior = scrollBehavior, navigateBack = navigateBack)
}
