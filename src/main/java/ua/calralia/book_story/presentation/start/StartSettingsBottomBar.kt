/*
 * Draws one right-aligned Next button for the start settings pages, sitting above the system
 * navigation bar, which calls navigateForward when tapped.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.start.StartModel

/**
 * "Next" under the settings pages; on the last one (permissions) it waits for the storage permission.
 */
@Composable
fun StartSettingsBottomBar(
    currentPage: Int,
    storagePermissionGranted: Boolean,
    navigateForward: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.End
    ) {
        // The button is off only on the last page while storagePermissionGranted is false. With
        // SETTINGS_PAGES of 3, for example, page 2 needs the permission and pages 0 and 1 never
        // do.
        Button(
            onClick = navigateForward,
            enabled = currentPage != StartModel.SETTINGS_PAGES - 1 || storagePermissionGranted
        ) {
            Text(text = stringResource(id = R.string.next))
        }
    }
}
