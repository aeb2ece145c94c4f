/*
 * Adds the translator subcategory to a reader settings lazy list. Unlike its siblings, it takes
 * the second flag passed to SettingsSubcategory from the caller.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.TranslatorSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float,
    inactive: Boolean = true
) {
    SettingsSubcategory(
        titleColor,
        {
            stringResource(R.string.reading_translator_setting_subcategory)
        },
        true,
        inactive,
        startPadding,
        endPadding
    ) {}
}
