/*
 * Draws one licence of a library as its name over its text, in a muted body style.
 */
package ua.calralia.book_story.presentation.license_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mikepenz.aboutlibraries.entity.License

/**
 * A licence: its name and its text (its URL where the text is not given).
 */
@Composable
fun LazyItemScope.LicenseInfoItem(license: License) {
    // fillParentMaxWidth needs the LazyItemScope receiver, so this item is an extension on it and
    // can only be used inside a lazy list.
    Column(
        modifier = Modifier
            .fillParentMaxWidth()
            .padding(horizontal = 18.dp, vertical = 12.dp)
    ) {
        Text(text = license.name, style = MaterialTheme.typography.titleMedium)
        // Falls back from the licence text to its URL and then to an empty string. A licence with
        // neither shows its name above an empty line.
        Text(
            text = license.licenseContent ?: license.url ?: "",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}
