/*
 * Puts StartDone in a Scaffold with StartDoneBottomBar as its bottom bar, passing the same two
 * callbacks to both.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun StartDoneScaffold(
    navigateBack: () -> Unit,
    navigateToBrowse: () -> Unit
) {
    Scaffold(
        bottomBar = {
            StartDoneBottomBar(navigateBack = navigateBack, navigateToBrowse = navigateToBrowse)
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // The Box around this applies the Scaffold's inner padding, so the page is centered in
            // the space above the bottom bar.
            StartDone(navigateBack = navigateBack, navigateToBrowse = navigateToBrowse)
        }
    }
}
