/*
 * Reports whether the current route value equals the fully qualified class name of
 * Screen.About.Licenses; a null or non-string route value yields false.
 */
package ua.calralia.book_story

import androidx.compose.runtime.MutableState
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$17`(
    val `$currentRoute`: MutableState<Any?>,
    `$navigator`: Navigator,
) : Function0<Boolean> {
  override fun invoke(): Boolean = `$currentRoute`.value == Screen.About.Licenses::class.qualifiedName!!
}
