/*
 * Returns true only while the current route value equals the fully qualified class name of
 * Screen.Help, compared by equals against a String.
 */
package ua.calralia.book_story

import androidx.compose.runtime.MutableState
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$23`(
    val `$currentRoute`: MutableState<Any?>,
    `$navigator`: Navigator,
) : Function0<Boolean> {
  override fun invoke(): Boolean = `$currentRoute`.value == Screen.Help::class.qualifiedName!!
}
