/*
 * Draws one badge as a filled tonal icon button. Its icon and localized content description both
 * come from the Badge, and clicks go to onClick.
 */
package ua.calralia.book_story.presentation.about

import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.domain.about.Badge

@Composable
fun AboutBadgeItem(badge: Badge, onClick: () -> Unit) {
    FilledTonalIconButton(onClick = onClick) {
        Icon(imageVector = badge.imageVector, contentDescription = stringResource(id = badge.contentDescription))
    }
}
