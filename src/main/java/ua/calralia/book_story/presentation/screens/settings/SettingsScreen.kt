/*
 * Builds the settings hub: a scaffold with a collapsing top bar over a scrolling list of four
 * category entries. The scroll behavior and the list state are created together as one pair, so
 * the bar collapses as this particular list scrolls. Each entry's click hands its own Screen
 * destination to the navigation callback read from the composition.
 */
package ua.calralia.book_story.presentation.screens.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.DisplaySettings
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.LocalLibrary
import androidx.compose.material.icons.outlined.Palette
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.a
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.core.components.common.GoBackButton
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.components.top_bar.CollapsibleTopAppBarScrollBehavior
import ua.calralia.book_story.presentation.core.navigation.LocalOnBackClick
import ua.calralia.book_story.presentation.core.navigation.Screen
import ua.calralia.book_story.presentation.screens.settings.components.SettingsCategoryItem

@Composable
fun SettingsScreen() {
    // The callback comes from the composition local rather than a parameter, so the screen relies
    // on an enclosing provider for navigation.
    val onGoBack = LocalOnBackClick.current

    // The destructured list state must be the one passed to LazyColumnWithScrollbar below;
    // otherwise the bar's collapse would follow a different list than the one on screen.
    val (scrollBehavior, listState) = TopAppBarDefaults.CollapsibleTopAppBarScrollBehavior()

    // nestedScroll is placed on the scaffold modifier so scroll events from the list inside reach
    // scrollBehavior, which drives the collapse.
    val modifier =
        Modifier.fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .windowInsetsPadding(WindowInsets.a)
    // The same color value is used for the scaffold container and for the top bar's unscrolled
    // container, so the bar matches the page until the list scrolls.
    val background = MaterialTheme.colorScheme.p

    // The content lambda applies only the top inner padding, so the list starts below the bar. The
    // bottom gets only the fixed 48 dp content padding.
    Scaffold(
        modifier = modifier,
        topBar = {
            val containerColor = MaterialTheme.colorScheme.p
            val scrolledContainerColor = MaterialTheme.colorScheme.F
            val colors = TopAppBarDefaults.c(containerColor, scrolledContainerColor)

            // Two-row collapsing top app bar
            a(
                title = { Text(stringResource(R.string.settings_screen_name)) },
                navigationIcon = { GoBackButton(onGoBack = onGoBack) },
                colors = colors,
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = background,
    ) { paddingValues ->
        LazyColumnWithScrollbar(
            modifier =
                Modifier.fillMaxSize().padding(top = paddingValues.calculateTopPadding()),
            listState = listState,
            contentPadding = PaddingValues(top = 16.dp, bottom = 48.dp),
        ) {
            // Keys are fixed strings and must stay distinct, because a lazy list rejects a
            // duplicate key at runtime. Each click lambda is remembered on onGoBack, so the item
            // keeps the same reference across recompositions until the callback changes.
            item(key = "display settings") {
                // Passes Screen.Display to the callback. The other three entries follow the same
                // pattern, each with its own destination.
                SettingsCategoryItem(
                    icon = Icons.Outlined.DisplaySettings,
                    title = stringResource(R.string.display_settings_title),
                    summary = stringResource(R.string.display_settings_summary),
                    onNavigate = remember(onGoBack) { { onGoBack(Screen.Display) } },
                )
            }

            item(key = "palette settings") {
                // The summary here uses the theme title string rather than a palette-specific
                // summary resource.
                SettingsCategoryItem(
                    icon = Icons.Outlined.Palette,
                    title = stringResource(R.string.palette_settings_title),
                    summary = stringResource(R.string.theme_title),
                    onNavigate = remember(onGoBack) { { onGoBack(Screen.Palette) } },
                )
            }

            item(key = "local library") {
                SettingsCategoryItem(
                    icon = Icons.Outlined.LocalLibrary,
                    title = stringResource(R.string.local_library_title),
                    summary = stringResource(R.string.local_library_summary),
                    onNavigate = remember(onGoBack) { { onGoBack(Screen.LocalLibrary) } },
                )
            }

            item(key = "explore settings") {
                SettingsCategoryItem(
                    icon = Icons.Outlined.Explore,
                    title = stringResource(R.string.explore_library_title),
                    summary = stringResource(R.string.explore_library_summary),
                    onNavigate = remember(onGoBack) { { onGoBack(Screen.ExploreLibrary) } },
                )
            }
        }
    }
}

/**
 * The preview renders the whole screen, so it also reads LocalOnBackClick the same way the real
 * screen does.
 */
@Preview(showBackground = true)
@Composable
private fun SettingsScreenPreview() {
    SettingsScreen()
}
