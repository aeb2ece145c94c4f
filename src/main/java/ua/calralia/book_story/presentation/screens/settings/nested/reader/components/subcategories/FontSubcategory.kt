/*
 * Adds the font subcategory to a reader settings lazy list. It hands SettingsSubcategory the
 * caller's colour and paddings, a localized title and two flags that are both true.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.FontSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    SettingsSubcategory(
        titleColor,
        {
            // The title is wrapped in a lambda because stringResource needs a composable context,
            // and this LazyListScope builder extension is not composable.
            stringResource(R.string.reader_font_setting_subcategory)
        },
        true,
        true,
        startPadding,
        endPadding
    ) {}
}
