/*
 * Large top app bar for the About screen. It collapses with the scroll behavior passed in and has
 * an always-enabled back button that calls navigateBack.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.navigator.NavigatorBackIconButton

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutTopBar(scrollBehavior: TopAppBarScrollBehavior, navigateBack: () -> Unit) {
    LargeTopAppBar(
        title = titleLambda,
        navigationIcon = { NavigatorBackIconButton(enabled = true, navigateBack = navigateBack) },
        scrollBehavior = scrollBehavior
    )
}
