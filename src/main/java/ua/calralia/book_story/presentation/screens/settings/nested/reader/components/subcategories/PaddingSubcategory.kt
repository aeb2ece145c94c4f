/*
 * Adds the padding subcategory to a reader settings lazy list. It forwards the caller's colour and
 * paddings with a localized title and two true flags.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.PaddingSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    SettingsSubcategory(
        titleColor,
        {
            // stringResource runs only when the lambda is invoked inside composition, so the title
            // is looked up in the current configuration's resources.
            stringResource(R.string.reader_padding_setting_subcategory)
        },
        true,
        true,
        startPadding,
        endPadding
    ) {}
}
