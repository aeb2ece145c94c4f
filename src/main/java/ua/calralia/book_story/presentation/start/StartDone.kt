/*
 * Draws the done page's centered heading and description and, while shown, sends a back press to
 * navigateBack.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R

/**
 * The last page: the settings are done and reading can start. Both actions go to the bottom bar's buttons.
 */
@Composable
fun StartDone(
    navigateBack: () -> Unit,
    navigateToBrowse: () -> Unit
) {
    // This handler is composed inside StartContent's, and the back dispatcher gives the most
    // recently added enabled callback precedence, so this one answers back presses on the done
    // page.
    StartBackHandler(navigateBack = navigateBack)
    // Fills the space the Scaffold leaves above the bottom bar and centers both texts there, with
    // 18dp on the sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.start_done),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        // The description is drawn in onSurfaceVariant, 8dp below the heading.
        Text(
            text = stringResource(id = R.string.start_done_desc),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 8.dp)
        )
    }
}
