/*
 * Renders the Screen.Help destination: when the composer slot is empty it finds the Screen.Help in
 * the navigator's screens and caches it, then passes the cached screen to the content lambda.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$24`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Low two bits of changed equal to 2, as in 6, plus skipping allowed lets the group be
    // skipped.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.Help::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        // A wrong type behind the route throws ClassCastException naming both classes.
        remembered = found as? Screen.Help
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.Help::class}")
        composer.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      composer.endReplaceGroup()
      `$content`(screen, composer, 0)
    }
  }
}
