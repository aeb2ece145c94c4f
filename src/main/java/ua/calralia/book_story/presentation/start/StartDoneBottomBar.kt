/*
 * Lays out the done page's two actions in a row: an outlined back button at the start and a filled
 * start reading button at the end.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R

@Composable
fun StartDoneBottomBar(
    navigateBack: () -> Unit,
    navigateToBrowse: () -> Unit
) {
    // navigationBarsPadding keeps both buttons clear of the system navigation bar, and
    // SpaceBetween pushes them to opposite edges of the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        OutlinedButton(onClick = navigateBack) {
            Text(text = stringResource(id = R.string.back))
        }
        // The filled style sets the start reading action apart from the outlined back button.
        Button(onClick = navigateToBrowse) {
            Text(text = stringResource(id = R.string.start_reading))
        }
    }
}
