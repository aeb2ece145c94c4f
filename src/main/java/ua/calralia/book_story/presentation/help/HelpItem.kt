/*
 * Renders one tip as a card in a stack of cards. Its Position picks the corner radii, so the stack
 * reads as one block with round outer corners and tight inner ones.
 */
package ua.calralia.book_story.presentation.help

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.help.HelpTip
import ua.calralia.book_story.domain.util.Position

/**
 * A tip in the block of tips: the block's outer corners are round.
 */
@Composable
fun HelpItem(helpTip: HelpTip, position: Position) {
    // Corner order is topStart, topEnd, bottomEnd, bottomStart. TOP rounds the upper corners at 16
    // dp, BOTTOM the lower ones, MIDDLE keeps 4 dp everywhere, and ALONE rounds all four.
    val shape = when (position) {
        Position.TOP -> RoundedCornerShape(16.dp, 16.dp, 4.dp, 4.dp)
        Position.MIDDLE -> RoundedCornerShape(4.dp)
        Position.BOTTOM -> RoundedCornerShape(4.dp, 4.dp, 16.dp, 16.dp)
        Position.ALONE -> RoundedCornerShape(16.dp)
    }
    // Modifier order matters here. The outer padding (18 dp horizontal, 1 dp vertical) leaves a 2
    // dp gap between neighbouring cards, clip and background then colour only the card, and the
    // last 16 dp pads the text inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 1.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surfaceContainer)
            .padding(16.dp)
    ) {
        Text(text = stringResource(id = helpTip.title), style = MaterialTheme.typography.titleMedium)
        Text(
            text = buildAnnotatedString { helpTip.description(this) },
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier.padding(top = 4.dp)
        )
    }
}
