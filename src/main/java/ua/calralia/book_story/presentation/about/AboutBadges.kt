/*
 * Lays out the badges from Constants.provideBadges in a full-width horizontal lazy row, centered
 * with 8dp gaps and 18dp padding. Each click sends an OnNavigateToBrowserPage event with that
 * badge's URL and the current context.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.presentation.core.constants.Constants
import ua.calralia.book_story.presentation.core.constants.provideBadges
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * The badges in a row, each opening its page.
 */
@Composable
fun AboutBadges(navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit) {
    // The context is read once during composition so that every click lambda below can put it into
    // its event.
    val context = LocalContext.current
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        contentPadding = PaddingValues(18.dp)
    ) {
        // Keying by id lets the row keep each item's state when the list changes; ids must be
        // unique, or LazyRow throws.
        items(Constants.provideBadges(), key = { it.id }) { badge ->
            AboutBadgeItem(badge = badge) {
                navigateToBrowserPage(AboutEvent.OnNavigateToBrowserPage(badge.url, context))
            }
        }
    }
}
