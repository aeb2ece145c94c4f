/*
 * Wraps four font setting composables as top-level lambdas whose LazyItemScope receiver type
 * matches the content parameter of LazyListScope.item, so a lazy list can add each one as a single
 * row.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.FontFamilySetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.FontSizeSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.FontStyleSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.LetterSpacingSetting

/**
 * The receiver goes unused, and FontFamilySetting is called with no arguments, so the lambda hands
 * it no state.
 */
val fontFamilyItem: @Composable LazyItemScope.() -> Unit = { FontFamilySetting() }

val fontStyleItem: @Composable LazyItemScope.() -> Unit = { FontStyleSetting() }

val fontSizeItem: @Composable LazyItemScope.() -> Unit = { FontSizeSetting() }

val letterSpacingItem: @Composable LazyItemScope.() -> Unit = { LetterSpacingSetting() }
