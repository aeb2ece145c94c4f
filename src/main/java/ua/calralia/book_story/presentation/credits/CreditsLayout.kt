/*
 * Lists every credit from Constants.provideCredits in a scrolling column. A tap on a row sends an
 * OnNavigateToBrowserPage event with the credit's website and the current context.
 */
package ua.calralia.book_story.presentation.credits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.presentation.core.components.common.LazyColumnWithScrollbar
import ua.calralia.book_story.presentation.core.constants.Constants
import ua.calralia.book_story.presentation.core.constants.provideCredits
import ua.calralia.book_story.ui.about.AboutEvent

/**
 * The credits; each opens its website.
 */
@Composable
fun CreditsLayout(
    paddingValues: PaddingValues,
    listState: LazyListState,
    navigateToBrowserPage: (AboutEvent.OnNavigateToBrowserPage) -> Unit
) {
    // The context can only be read during composition, so it is taken here and captured by each
    // click lambda.
    val context = LocalContext.current
    LazyColumnWithScrollbar(modifier = Modifier.fillMaxSize(), state = listState, contentPadding = paddingValues) {
        // Keys are credit ids, so rows keep their identity and ids must be unique.
        items(Constants.provideCredits(), key = { it.id }) { credit ->
            CreditItem(credit = credit, horizontalPadding = 18.dp, verticalPadding = 12.dp) {
                // The event carries the context along with the website.
                navigateToBrowserPage(AboutEvent.OnNavigateToBrowserPage(credit.website, context))
            }
        }
    }
}
