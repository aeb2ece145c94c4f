/*
 * Passes every argument unchanged to SettingsScaffold and adds no state or logic of its own; the
 * nullable navigateToReaderSettings travels down to SettingsLayout, where null drops the Reader
 * row.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable

/**
 * The Settings screen: the settings pages to go to ([navigateToReaderSettings] null: no Reader page yet).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsContent(
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateBack: () -> Unit,
    navigateToGeneralSettings: () -> Unit,
    navigateToAppearanceSettings: () -> Unit,
    navigateToReaderSettings: (() -> Unit)?,
    navigateToBrowseSettings: () -> Unit
) {
    // Named arguments matter here: the navigate callbacks share the type () -> Unit, so a swap by
    // position would still compile.
    SettingsScaffold(
        listState = listState,
        scrollBehavior = scrollBehavior,
        navigateBack = navigateBack,
        navigateToGeneralSettings = navigateToGeneralSettings,
        navigateToAppearanceSettings = navigateToAppearanceSettings,
        navigateToReaderSettings = navigateToReaderSettings,
        navigateToBrowseSettings = navigateToBrowseSettings
    )
}
