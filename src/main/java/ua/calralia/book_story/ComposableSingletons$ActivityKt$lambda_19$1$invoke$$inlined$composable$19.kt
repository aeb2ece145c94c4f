/*
 * Reports whether the current route value equals the fully qualified class name of
 * Screen.About.LicenseInfo; a null route gives false, not an exception.
 */
package ua.calralia.book_story

import androidx.compose.runtime.MutableState
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$19`(
    val `$currentRoute`: MutableState<Any?>,
    `$navigator`: Navigator,
) : Function0<Boolean> {
  override fun invoke(): Boolean = `$currentRoute`.value == Screen.About.LicenseInfo::class.qualifiedName!!
}
