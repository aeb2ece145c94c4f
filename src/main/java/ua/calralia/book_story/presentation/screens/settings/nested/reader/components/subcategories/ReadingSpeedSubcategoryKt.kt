/*
 * Groups three perception expander setting composables as top-level LazyItemScope lambdas, each
 * matching the content parameter of LazyListScope.item, so a lazy settings list can show each one
 * as its own row.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.PerceptionExpanderPaddingSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.PerceptionExpanderSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.PerceptionExpanderThicknessSetting

/**
 * The three lambdas are independent, and none of them reads another or any shared state declared
 * here.
 */
val perceptionExpanderItem: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderSetting() }

val perceptionExpanderPaddingItem: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderPaddingSetting() }

val perceptionExpanderThicknessItem: @Composable LazyItemScope.() -> Unit = { PerceptionExpanderThicknessSetting() }
