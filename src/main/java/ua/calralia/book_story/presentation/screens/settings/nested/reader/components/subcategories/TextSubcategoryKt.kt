/*
 * Packs four text layout setting composables into top-level LazyItemScope lambdas with the content
 * type LazyListScope.item takes, letting a lazy list render each one as a row.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.LineHeightSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.ParagraphHeightSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.ParagraphIndentationSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.TextAlignmentSetting

/**
 * Each lambda ignores its LazyItemScope receiver, so no item-scope modifiers are applied to these
 * rows here.
 */
val textAlignmentItem: @Composable LazyItemScope.() -> Unit = { TextAlignmentSetting() }

val lineHeightItem: @Composable LazyItemScope.() -> Unit = { LineHeightSetting() }

val paragraphHeightItem: @Composable LazyItemScope.() -> Unit = { ParagraphHeightSetting() }

val paragraphIndentationItem: @Composable LazyItemScope.() -> Unit = { ParagraphIndentationSetting() }
