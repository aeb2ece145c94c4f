/*
 * Asks for storage access in an alert dialog. The grant button hands the event callback, the
 * current activity and the permission state to PermissionEventEmitter. Both the cancel button and
 * a dismiss request send OnDismissPermissionDialog, so the caller decides when the dialog goes
 * away.
 */
package ua.calralia.book_story.presentation.browse

import androidx.activity.ComponentActivity
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.browse.PermissionEventEmitter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.browse.BrowseEvent

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun BrowsePermissionDialog(
    storagePermissionState: PermissionState,
    actionPermissionDialog: (BrowseEvent.OnActionPermissionDialog) -> Unit,
    dismissPermissionDialog: (BrowseEvent.OnDismissPermissionDialog) -> Unit
) {
    // The cast requires the composition to be hosted in a ComponentActivity; any other context
    // throws ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    // Whether the dialog shows is controlled by the caller through showPermissionDialog in
    // BrowseScaffold; nothing here hides it.
    AlertDialog(
        onDismissRequest = { dismissPermissionDialog(BrowseEvent.OnDismissPermissionDialog) },
        title = { Text(stringResource(id = R.string.browse_permission_title)) },
        text = { Text(stringResource(id = R.string.storage_permission)) },
        confirmButton = {
            TextButton(onClick = { PermissionEventEmitter(actionPermissionDialog, activity, storagePermissionState, 0).invoke() }) {
                Text(stringResource(id = R.string.grant_permission))
            }
        },
        dismissButton = {
            TextButton(onClick = { dismissPermissionDialog(BrowseEvent.OnDismissPermissionDialog) }) {
                Text(stringResource(id = R.string.browse_cancel))
            }
        }
    )
}
