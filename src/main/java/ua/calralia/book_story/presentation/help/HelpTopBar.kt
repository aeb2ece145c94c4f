/*
 * Large top bar of the Help screen. fromStart decides which callback its back arrow runs.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton

/**
 * The back arrow leads back to the Start screen when Help came from it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpTopBar(
    fromStart: Boolean,
    scrollBehavior: TopAppBarScrollBehavior,
    navigateToStart: () -> Unit,
    navigateBack: () -> Unit
) {
    LargeTopAppBar(
        title = { Text(text = stringResource(id = R.string.help_screen)) },
        navigationIcon = {
            NavigatorBackIconButton(enabled = true, navigateBack = if (fromStart) navigateToStart else navigateBack)
        },
        scrollBehavior = scrollBehavior
    )
}
