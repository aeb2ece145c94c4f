/*
 * Adds the system subcategory to a reader settings lazy list. It forwards the caller's colour and
 * paddings, a localized title and two true flags.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ua.calralia.book_story.R
import ua.calralia.book_story.presentation.screens.settings.components.SettingsSubcategory

fun LazyListScope.SystemSubcategory(
    titleColor: @Composable () -> Color,
    startPadding: Float,
    endPadding: Float
) {
    // The trailing block is empty, so this call passes no items of its own for SettingsSubcategory
    // to emit.
    SettingsSubcategory(
        titleColor,
        {
            stringResource(R.string.system_setting_subcategory)
        },
        true,
        true,
        startPadding,
        endPadding
    ) {}
}
