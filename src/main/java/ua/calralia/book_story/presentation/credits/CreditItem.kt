/*
 * Renders one credit as a clickable column: the name, then a line made by filling the
 * credit_source format with the credit's source and the text of its usage resource.
 */
package ua.calralia.book_story.presentation.credits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.about.Credit

/**
 * A credit: its name, its source and what it gives the app.
 */
@JvmName("CreditItem")
@Composable
fun CreditItem(credit: Credit, horizontalPadding: Dp, verticalPadding: Dp, onClick: () -> Unit) {
    // Placing clickable before padding makes the padded area part of the tap target. The caller
    // sets both paddings.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
    ) {
        Text(text = credit.name, style = MaterialTheme.typography.titleMedium)
        // The usage id is resolved first, so the format receives two strings.
        Text(
            text = stringResource(id = R.string.credit_source, credit.source, stringResource(id = credit.usage)),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}
