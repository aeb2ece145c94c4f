/*
 * Puts the lazy-list items a start settings page supplies into one full-size LazyColumn with 8 dp
 * of padding above and below.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun StartSettingsLayout(content: LazyListScope.() -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // content runs in LazyListScope, so pages add rows through item or items calls.
        content()
    }
}
