/*
 * Shows the update-available dialog for one release. The text names the release by its name, or by
 * its tag when the name is null. Confirming opens the release's web page and then dismisses;
 * dismissing alone just closes the dialog.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Update
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.compose.wrappers.EventSenderFunction
import ua.calralia.book_story.R
import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo
import ua.calralia.book_story.presentation.core.components.dialog.Dialog
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * Tells of the newer release; the action opens its page.
 */
@Composable
fun AboutUpdateDialog(
    updateInfo: LatestReleaseInfo,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit,
    dismissDialog: (AboutEvent.OnDismissDialog) -> Unit
) {
    // Captured here so that the action lambda can put it into the browser event.
    val context = LocalContext.current
    // In onAction the page is requested first and the dismiss event is sent after it.
    Dialog(
        icon = Icons.Outlined.Update,
        title = stringResource(id = R.string.update_available),
        description = stringResource(id = R.string.update_available_desc, updateInfo.name ?: updateInfo.tagName),
        actionEnabled = true,
        onDismiss = { EventSenderFunction(0, dismissDialog).invoke() },
        onAction = {
            navigateToBrowserPage(AboutEvent.OnNavigateToBrowserPage(updateInfo.htmlUrl, context))
            EventSenderFunction(0, dismissDialog).invoke()
        },
        withContent = false
    )
}
