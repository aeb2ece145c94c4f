/*
 * Draws the Start screen's settings pages inside StartSettingsScaffold, animating from page to
 * page and filling each as a lazy list: radio-button choices for the first two pages and
 * permission rows for the rest. It also watches both permission states and, whenever one becomes
 * granted, runs the same PermissionEventEmitter call that the matching row's button runs. Choice
 * taps go straight to changeLanguage or changeTheme.
 */
package ua.calralia.book_story.presentation.start

import androidx.activity.ComponentActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.browse.PermissionEventEmitter
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.ui.start.StartEvent

/**
 * The settings pages of the Start screen: 0 the language, 1 the theme, 2 the permissions. [items] are the choices of
 * the current page.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun StartSettings(
    currentPage: Int,
    stackEvent: StackEvent,
    storagePermissionGranted: Boolean,
    notificationsPermissionGranted: Boolean,
    storagePermissionState: PermissionState,
    notificationsPermissionState: PermissionState,
    items: List<ButtonItem>,
    changeLanguage: (ButtonItem) -> Unit,
    changeTheme: (ButtonItem) -> Unit,
    onStartEvent: (StartEvent) -> Unit,
    navigateForward: () -> Unit
) {
    // Needs a ComponentActivity as the local context; any other context makes this cast throw
    // ClassCastException.
    val activity = LocalContext.current as ComponentActivity
    // Keyed on the granted flag, so the effect runs on first composition and again each time the
    // flag changes; if storage is already granted when the page appears, the emitter runs at once,
    // while a change to not granted restarts the effect without calling it.
    LaunchedEffect(storagePermissionState.status.isGranted) {
        if (storagePermissionState.status.isGranted) {
            PermissionEventEmitter(onStartEvent, activity, storagePermissionState, 1).invoke()
        }
    }
    // Same pattern for notifications, built with the arguments the notifications row's button
    // uses.
    LaunchedEffect(notificationsPermissionState.status.isGranted) {
        if (notificationsPermissionState.status.isGranted) {
            PermissionEventEmitter(onStartEvent, activity, notificationsPermissionState, 2).invoke()
        }
    }

    StartSettingsScaffold(
        currentPage = currentPage,
        storagePermissionGranted = storagePermissionGranted,
        navigateForward = navigateForward
    ) {
        // currentPage as a string gives each settings page its own target, so every page change
        // animates, again in the direction taken from stackEvent.
        StartContentTransition(
            modifier = Modifier.fillMaxSize(),
            targetValue = currentPage.toString(),
            stackEvent = stackEvent
        ) { page ->
            StartSettingsLayout {
                // Uses the page handed in by AnimatedContent, not currentPage: during a transition
                // the outgoing and incoming pages compose together, each with its own value;
                // toInt() does not fail because the string came from an Int.
                when (page.toInt()) {
                    0 -> {
                        item { StartSettingsTitle(stringResource(id = R.string.language_option)) }
                        // Keys must be unique within items, since a lazy list rejects a repeated
                        // key; the id also lets a row keep its identity when the list changes.
                        items(items, key = { it.id }) { StartSettingsChoice(it, changeLanguage) }
                    }

                    // Same layout as the language page, but a choice goes to changeTheme.
                    1 -> {
                        item { StartSettingsTitle(stringResource(id = R.string.theme_option)) }
                        items(items, key = { it.id }) { StartSettingsChoice(it, changeTheme) }
                    }

                    else -> {
                        // Any page other than 0 and 1 lands here, so the permissions page is the
                        // fallback.
                        item { StartSettingsTitle(stringResource(id = R.string.permissions)) }
                        item {
                            // request runs the same emitter call as the storage effect above, and
                            // granted disables the row's button.
                            StartSettingsPermission(
                                title = stringResource(id = R.string.storage_permission),
                                granted = storagePermissionGranted,
                                request = {
                                    PermissionEventEmitter(onStartEvent, activity, storagePermissionState, 1).invoke()
                                }
                            )
                        }
                        item {
                            // Mirrors the storage row with the notifications state and its flag.
                            StartSettingsPermission(
                                title = stringResource(id = R.string.notifications_permission),
                                granted = notificationsPermissionGranted,
                                request = {
                                    PermissionEventEmitter(onStartEvent, activity, notificationsPermissionState, 2)
                                        .invoke()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Section heading for a settings page in titleLarge, with the same 18dp horizontal inset as the
 * rows below it.
 */
@Composable
private fun StartSettingsTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleLarge,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 12.dp)
    )
}

/**
 * One selectable row per ButtonItem; selection comes from item.selected, so the radio button
 * changes only when the caller passes new items.
 */
@Composable
private fun StartSettingsChoice(item: ButtonItem, onClick: (ButtonItem) -> Unit) {
    // The whole row and the radio button both call onClick with the same item, so tapping the
    // label or the button has the same effect.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(item) }
            .padding(horizontal = 18.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(selected = item.selected, onClick = { onClick(item) })
        Text(text = item.title, style = item.textStyle)
    }
}

/**
 * A permission label with a button below it; granted decides both whether the button is enabled
 * and which text it shows.
 */
@Composable
private fun StartSettingsPermission(title: String, granted: Boolean, request: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        // Once granted is true the button is disabled and reads permission_granted, so request
        // cannot be called from it again; otherwise it reads grant_permission.
        Button(onClick = request, enabled = !granted, modifier = Modifier.padding(top = 4.dp)) {
            Text(text = stringResource(id = if (granted) R.string.permission_granted else R.string.grant_permission))
        }
    }
}
