/*
 * Renders the Screen.Start destination by taking its Screen object from the navigator once,
 * keeping it as the composer's remembered value and handing it to the content lambda.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$26`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      // Composer.Empty marks a slot never written, so the lookup runs once and later runs reuse
      // the cached Screen.Start.
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.Start::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        remembered = found as? Screen.Start
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.Start::class}")
        composer.updateRememberedValue(remembered)
      }
      // The cached value is read back as a Screen before the group closes.
      val screen = remembered as Screen
      composer.endReplaceGroup()
      `$content`(screen, composer, 0)
    }
  }
}
