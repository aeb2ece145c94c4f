/*
 * Renders the Screen.About.Licenses destination by finding its Screen object in the navigator
 * once, caching it in the composer, and handing it to the content lambda.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$18`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits equal to 2, for example changed = 6, with skipping allowed means no input
    // changed, so the previous output is kept.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.About.Licenses::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        // A route match of another type throws rather than passing a wrong screen on.
        remembered = found as? Screen.About.Licenses
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.About.Licenses::class}")
        composer.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      composer.endReplaceGroup()
      `$content`(screen, composer, 0)
    }
  }
}
