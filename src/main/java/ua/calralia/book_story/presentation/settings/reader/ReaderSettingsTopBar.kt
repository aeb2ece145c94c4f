/*
 * Large top app bar for the Reader settings screen, with a title from a string resource and an
 * always-enabled back button that calls navigateBack; it collapses as the given scroll behavior
 * reports list scrolling.
 */
package ua.calralia.book_story.presentation.settings.reader

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReaderSettingsTopBar(scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    LargeTopAppBar(
        title = { Text(stringResource(id = R.string.reader_settings)) },
        navigationIcon = { NavigatorBackIconButton(enabled = true, navigateBack = navigateBack) },
        scrollBehavior = scrollBehavior
    )
}
