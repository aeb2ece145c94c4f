/*
 * Lists the settings pages as a scrolling column of rows in a fixed order: General, Appearance,
 * Reader when available, then Browse. The list state and padding come from the caller, so the
 * Scaffold's padding and the scroll position carry over; each row's tap just calls its navigate
 * callback.
 */
package ua.calralia.book_story.presentation.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoStories
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material.icons.outlined.SettingsApplications
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar

@Composable
fun SettingsLayout(
    listState: LazyListState,
    paddingValues: PaddingValues,
    navigateToGeneralSettings: () -> Unit,
    navigateToAppearanceSettings: () -> Unit,
    navigateToReaderSettings: (() -> Unit)?,
    navigateToBrowseSettings: () -> Unit
) {
    // The caller's listState and paddingValues are passed straight through as state and
    // contentPadding.
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        item {
            SettingsLayoutItem(
                Icons.Outlined.SettingsApplications,
                stringResource(id = R.string.general_settings),
                stringResource(id = R.string.general_settings_desc),
                navigateToGeneralSettings
            )
        }
        item {
            SettingsLayoutItem(
                Icons.Outlined.Palette,
                stringResource(id = R.string.appearance_settings),
                stringResource(id = R.string.appearance_settings_desc),
                navigateToAppearanceSettings
            )
        }
        // Null leaves the Reader row out, so Browse becomes the third item; items have no keys, so
        // their indices in listState shift when this changes.
        if (navigateToReaderSettings != null) item {
            SettingsLayoutItem(
                Icons.Outlined.AutoStories,
                stringResource(id = R.string.reader_settings),
                stringResource(id = R.string.reader_settings_desc),
                navigateToReaderSettings
            )
        }
        item {
            SettingsLayoutItem(
                Icons.Outlined.Explore,
                stringResource(id = R.string.browse_settings),
                stringResource(id = R.string.browse_settings_desc),
                navigateToBrowseSettings
            )
        }
    }
}
