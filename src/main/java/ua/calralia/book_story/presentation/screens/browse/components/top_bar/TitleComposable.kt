/*
 * Shows the R.string.browse text as the top bar title.
 */
package ua.calralia.book_story.presentation.screens.browse.components.top_bar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ua.calralia.book_story.R

object TitleComposable {

    @Composable
    operator fun invoke() {
        // Limits the title to one line, so longer text is cut off with an ellipsis instead of
        // wrapping.
        Text(
            text = stringResource(R.string.browse),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
