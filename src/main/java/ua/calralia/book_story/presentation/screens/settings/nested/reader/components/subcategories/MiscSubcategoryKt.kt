/*
 * Wraps five reader setting composables as top-level lambdas typed to fit LazyListScope.item
 * content, letting a settings list add each one as a row. As top-level vals, each lambda is built
 * once, when the file's facade class initializes, and every read returns that same instance.
 */
package ua.calralia.book_story.presentation.screens.settings.nested.reader.components.subcategories

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.CheckForTextUpdateSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.CheckForTextUpdateToastSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.FullscreenSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.HideBarsOnFastScrollSetting
import ua.calralia.book_story.presentation.screens.settings.nested.reader.components.settings.KeepScreenOnSetting

/**
 * CheckForTextUpdateSetting gets no arguments, and the toast item below is a separate row that
 * does not read this lambda.
 */
val checkForTextUpdateItem: @Composable LazyItemScope.() -> Unit = { CheckForTextUpdateSetting() }

val checkForTextUpdateToastItem: @Composable LazyItemScope.() -> Unit = { CheckForTextUpdateToastSetting() }

val fullscreenItem: @Composable LazyItemScope.() -> Unit = { FullscreenSetting() }

val keepScreenOnItem: @Composable LazyItemScope.() -> Unit = { KeepScreenOnSetting() }

val hideBarsOnFastScrollItem: @Composable LazyItemScope.() -> Unit = { HideBarsOnFastScrollSetting() }
