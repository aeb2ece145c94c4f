/*
 * Wraps SettingsLayout in a Material Scaffold with SettingsTopBar on top. The one scrollBehavior
 * is shared: its nestedScrollConnection on the Scaffold receives the list's scrolls, and the same
 * object goes to SettingsTopBar; the Scaffold's inner padding goes on to the list.
 */
package ua.calralia.book_story.presentation.settings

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
fun SettingsScaffold(
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    navigateToGeneralSettings: () -> Unit,
    navigateToAppearanceSettings: () -> Unit,
    navigateToReaderSettings: (() -> Unit)?,
    navigateToBrowseSettings: () -> Unit
) {
    // nestedScroll sits on the Scaffold, a parent of the list, which is where it must be to
    // receive the list's scroll deltas.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { SettingsTopBar(scrollBehavior, navigateBack) }
    ) { paddingValues ->
        SettingsLayout(
            listState = listState,
            paddingValues = paddingValues,
            navigateToGeneralSettings = navigateToGeneralSettings,
            navigateToAppearanceSettings = navigateToAppearanceSettings,
            navigateToReaderSettings = navigateToReaderSettings,
            navigateToBrowseSettings = navigateToBrowseSettings
        )
    }
}
