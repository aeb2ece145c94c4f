/*
 * One clickable row per library: its name, then its version and licence names on one muted line.
 */
package ua.calralia.book_story.presentation.licenses

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.entity.Library

/**
 * A library: its name and version, and the names of its licences.
 */
@Composable
fun LicensesItem(library: Library, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the click.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 12.dp)
    ) {
        Text(text = library.name, style = MaterialTheme.typography.titleMedium)
        // listOfNotNull drops a null version, and licence names are joined with commas. A version
        // V with licences A and B gives "V · A, B"; with no version it gives "A, B". With no
        // licences, the empty name string is still kept.
        Text(
            text = listOfNotNull(library.artifactVersion, library.licenses.joinToString { it.name })
                .joinToString(" · "),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
