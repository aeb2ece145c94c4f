/*
 * Adds the reading speed subcategory to a reader settings lazy list. It forwards colour and
 * paddings unchanged with a localized title and two true flags.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

/**
 * titleColor is a composable lambda rather than a Color, so the colour can be read from
 * composition state such as the theme instead of being fixed when the list is built.
 */
fun LazyListScope.ReadingSpeedSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    SettingsSubcategory(
        titleColor,
        {
            stringResource(R.string.reading_speed_setting_subcategory)
        },
        true,
        true,
        startPadding,
        endPadding
    ) {}
}
