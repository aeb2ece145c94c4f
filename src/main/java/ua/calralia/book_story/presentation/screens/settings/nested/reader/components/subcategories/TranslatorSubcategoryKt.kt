/*
 * Wraps the double-click translation setting composable as a LazyItemScope lambda that fits
 * LazyListScope.item content, adding it as one row.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.DoubleClickTranslationSetting

val doubleClickTranslationItem: @Composable LazyItemScope.() -> Unit = { DoubleClickTranslationSetting() }
