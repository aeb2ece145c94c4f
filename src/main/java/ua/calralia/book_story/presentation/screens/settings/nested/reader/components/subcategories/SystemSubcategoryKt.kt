/*
 * Wraps the brightness and orientation setting composables as LazyItemScope lambdas that fit
 * LazyListScope.item content, one row per lambda.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.CustomScreenBrightnessSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.ScreenBrightnessSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.ScreenOrientationSetting

/**
 * Kept separate from screenBrightnessItem, so a list can add or omit either row on its own, and
 * neither lambda passes arguments.
 */
val customScreenBrightnessItem: @Composable LazyItemScope.() -> Unit = { CustomScreenBrightnessSetting() }

val screenBrightnessItem: @Composable LazyItemScope.() -> Unit = { ScreenBrightnessSetting() }

val screenOrientationItem: @Composable LazyItemScope.() -> Unit = { ScreenOrientationSetting() }
