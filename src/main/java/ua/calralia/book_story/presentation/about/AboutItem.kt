/*
 * Draws one row of the About list: a title with an optional description on the left and, while
 * loading, an extra element at the end. The About items in AboutLayout build on it and choose the
 * padding, click handling and loading state.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * An About row: [title] and [description]; a progress indicator at its end while [isLoading].
 */
@JvmName("AboutItem")
@Composable
fun AboutItem(
    modifier: Modifier = Modifier,
    title: String,
    description: AnnotatedString?,
    horizontalPadding: Dp,
    isLoading: Boolean,
    isOnClickEnabled: Boolean,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the whole row, padding included, takes touches; with
    // isOnClickEnabled false the row ignores clicks.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = isOnClickEnabled, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the text all the width left over, which pushes the loading element to the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            // A null description leaves only the title, so the row becomes shorter.
            if (description != null) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        // Drawn after the weighted column, so it sits at the row's end.
        if (isLoading) itemLambda()
    }
}
