/*
 * Adds the text subcategory to a reader settings lazy list. It forwards colour and paddings, a
 * localized title and two true flags.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.TextSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    SettingsSubcategory(
        titleColor,
        {
            // The title resolves from the reader texts string, and the flags are the same as in
            // the font subcategory, so only the title tells the two apart.
            stringResource(R.string.reader_texts_setting_subcategory)
        },
        true,
        true,
        startPadding,
        endPadding
    ) {}
}
