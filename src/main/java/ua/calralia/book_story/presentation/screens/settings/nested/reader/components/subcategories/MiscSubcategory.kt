/*
 * Adds the misc subcategory to a reader settings lazy list. It matches the sibling subcategories
 * except that its second positional flag is fixed to false.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.MiscSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    // The second Boolean is false here, while the font, padding, reading speed, system and text
    // subcategories pass true, so this subcategory gets a different setting from
    // SettingsSubcategory.
    SettingsSubcategory(
        titleColor,
        {
            stringResource(R.string.reader_misc_setting_subcategory)
        },
        true,
        false,
        startPadding,
        endPadding
    ) {}
}
