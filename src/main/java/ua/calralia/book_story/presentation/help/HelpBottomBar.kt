/*
 * Bottom bar with one button that switches off the Start screen and then opens Browse. The caller
 * decides when to show it.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.R
import ua.calralia.book_story.ui.main.MainEvent

/**
 * Shown when Help came from the Start screen: its button ends the Start screen for good and goes to Browse.
 */
@Composable
fun HelpBottomBar(
    changeShowStartScreen: (MainEvent.OnChangeShowStartScreen) -> Unit,
    navigateToBrowse: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 18.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        // The event is sent before navigating, so the Start screen is already turned off when
        // Browse opens.
        Button(
            onClick = {
                changeShowStartScreen(MainEvent.OnChangeShowStartScreen(false))
                navigateToBrowse()
            }
        ) {
            Text(text = stringResource(id = R.string.start_reading))
        }
    }
}
