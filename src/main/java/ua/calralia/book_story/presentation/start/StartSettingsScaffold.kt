/*
 * Puts one start settings page inside a Scaffold whose bottom bar is StartSettingsBottomBar,
 * passing on the page index, permission flag and forward action.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StartSettingsScaffold(
    currentPage: Int,
    storagePermissionGranted: Boolean,
    navigateForward: () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        bottomBar = {
            StartSettingsBottomBar(
                currentPage = currentPage,
                storagePermissionGranted = storagePermissionGranted,
                navigateForward = navigateForward
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The Box applies the Scaffold's inner padding so the page is not drawn under the
            // bottom bar.
            content()
        }
    }
}
