/*
 * Supplies shared composable lambdas for the browse screen's top bar: an empty slot filler, a
 * title and a navigation button. They are built once in an object and reused by every caller.
 */
package ua.calralia.book_story.presentation.browse

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.navigator.NavigatorIconButton

object ComposableSingletonsBrowseTopBarKt {
    val topBarEmptyLambda: @Composable () -> Unit = {}

    /**
     * The title is kept to one line, and any text too long for the bar is cut off with an
     * ellipsis.
     */
    val topBarTitleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.browse_screen),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * The navigation slot holds a single NavigatorIconButton called with a null argument.
     */
    val topBarNavigationLambda: @Composable RowScope.() -> Unit = {
        NavigatorIconButton(
            null,
        )
    }
}
