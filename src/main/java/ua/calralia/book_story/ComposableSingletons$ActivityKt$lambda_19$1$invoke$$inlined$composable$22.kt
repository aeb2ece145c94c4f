/*
 * Renders the Screen.About.Credits destination: the Screen object is taken from the navigator the
 * first time this slot is composed, stored in the composer, and given to the content lambda on
 * every run.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$22`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // Skipped when changed has low bits 2, as with 6, and the composer is skipping.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.About.Credits::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        remembered = found as? Screen.About.Credits
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.About.Credits::class}")
        composer.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      composer.endReplaceGroup()
      // Passing changed = 0 gives the content no change information, so it compares its inputs
      // itself.
      `$content`(screen, composer, 0)
    }
  }
}
