/*
 * Composes the first-launch flow. It reads MainModel for the current language and theme, and
 * StartModel for the page and the permission flags. It builds the selectable buttons for the
 * current page and passes everything to StartContent. Language and theme choices go to MainModel,
 * and page moves and permission requests go to StartModel. The back-from-start callback finishes
 * the activity.
 */
package ua.calralia.book_story.ui.start

import android.Manifest
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.actions.NavigationAction
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.presentation.navigator.LocalNavigator
import ua.calralia.book_story.presentation.start.StartContent
import ua.calralia.book_story.ui.main.MainEvent
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.theme.DarkTheme

/**
 * Shown on the first launch: the language, the theme and the permissions, then "done" leads to Help and on to Browse.
 */
object StartScreen : Screen {

    @JvmField
    val CREATOR = Screen.Creator(this)

    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        // The cast requires the hosting context to be a ComponentActivity and throws
        // ClassCastException otherwise.
        val activity = LocalContext.current as ComponentActivity
        val mainModel = viewModel<MainModel>()
        val startModel = viewModel<StartModel>()
        val mainState by mainModel.state.collectAsState()
        val state by startModel.state.collectAsState()

        val storagePermissionState = rememberPermissionState(Manifest.permission.READ_EXTERNAL_STORAGE)
        // POST_NOTIFICATIONS exists only from Android 13. Older versions get
        // ACCESS_NOTIFICATION_POLICY instead, which StartModel never checks because it treats
        // notifications as granted there.
        val notificationsPermissionState = rememberPermissionState(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.POST_NOTIFICATIONS
            else Manifest.permission.ACCESS_NOTIFICATION_POLICY
        )

        // Keyed on Unit, so the effect runs once per entry into composition. When it is disposed,
        // StartModel resets, and a later visit starts again at page 0.
        DisposableEffect(Unit) {
            StartDisposeEffect(startModel)
        }

        val languageIds = stringArrayResource(id = R.array.language_ids)
        val languageNames = stringArrayResource(id = R.array.language_names)
        // Only page 0 (language) and page 1 (theme) have buttons. Every other page gets an empty
        // list.
        val items = when (state.currentPage) {
            // Ids and names are paired by index, so language_names must be at least as long as
            // language_ids. The button whose id equals mainState.language is selected.
            0 -> languageIds.mapIndexed { index, id ->
                ButtonItem(id, languageNames[index], MaterialTheme.typography.bodyLarge, id == mainState.language)
            }

            1 -> DarkTheme.entries.map { darkTheme ->
                val title = when (darkTheme) {
                    DarkTheme.OFF -> R.string.dark_theme_off
                    DarkTheme.ON -> R.string.dark_theme_on
                    DarkTheme.FOLLOW_SYSTEM -> R.string.dark_theme_follow_system
                }
                // The enum name is used as the button id, so changeTheme can turn it back with
                // DarkTheme.valueOf. valueOf throws for any id that is not an entry name.
                ButtonItem(darkTheme.name, stringResource(id = title), MaterialTheme.typography.bodyLarge,
                    darkTheme == mainState.darkTheme)
            }

            else -> emptyList()
        }

        StartContent(
            currentPage = state.currentPage,
            stackEvent = state.stackEvent,
            storagePermissionGranted = state.storagePermissionGranted,
            notificationsPermissionGranted = state.notificationsPermissionGranted,
            storagePermissionState = storagePermissionState,
            notificationsPermissionState = notificationsPermissionState,
            items = items,
            changeLanguage = { mainModel.onEvent(MainEvent.OnChangeLanguage(it.id)) },
            changeTheme = { mainModel.onEvent(MainEvent.OnChangeDarkTheme(DarkTheme.valueOf(it.id))) },
            onStartEvent = startModel::onEvent,
            navigateForward = { startModel.onEvent(StartEvent.OnGoForward) },
            navigateBack = { startModel.onEvent(StartEvent.OnGoBack) },
            // Done opens Help in the Start screen's place; Help leads on to Browse
            navigateToBrowse = { NavigationAction(navigator, 0).invoke() },
            navigateBackFromStart = { activity.finish() }
        )
    }
}
