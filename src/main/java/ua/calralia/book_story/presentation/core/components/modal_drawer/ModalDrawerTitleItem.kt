/*
 * Shows a drawer heading in titleMedium and onSurfaceVariant, padded 28 dp at the sides and 18 dp
 * above and below; the padding comes after the caller's modifier, so it sits inside whatever the
 * caller sets.
 */
package ua.calralia.book_story.presentation.core.components.modal_drawer

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The title at the top of a modal drawer.
 */
@Composable
fun ModalDrawerTitleItem(modifier: Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 28.dp, vertical = 18.dp),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
