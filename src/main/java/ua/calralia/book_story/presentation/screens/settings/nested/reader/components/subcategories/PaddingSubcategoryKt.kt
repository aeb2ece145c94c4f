/*
 * Exposes three padding setting composables as LazyItemScope lambdas, matching the content type
 * that LazyListScope.item takes, so each can be placed in a lazy list as one row.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.CutoutPaddingSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.SidePaddingSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.VerticalPaddingSetting

val sidePaddingItem: @Composable LazyItemScope.() -> Unit = { SidePaddingSetting() }

val verticalPaddingItem: @Composable LazyItemScope.() -> Unit = { VerticalPaddingSetting() }

/**
 * Like its neighbours, this lambda ignores the receiver and forwards nothing to
 * CutoutPaddingSetting.
 */
val cutoutPaddingItem: @Composable LazyItemScope.() -> Unit = { CutoutPaddingSetting() }
