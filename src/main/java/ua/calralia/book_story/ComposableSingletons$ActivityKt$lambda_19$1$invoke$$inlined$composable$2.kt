/*
 * Renders the Screen.BookInfo destination: the matching Screen object is looked up in the
 * navigator only when the composer slot is empty, then cached and passed to the content lambda.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$2`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // With changed = 2 or 6 (low two bits 2) and skipping allowed, no input changed and the group
    // is skipped.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      // Later updates to navigator.screens are not seen here while the slot already holds a value.
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.BookInfo::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        remembered = found as? Screen.BookInfo
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.BookInfo::class}")
        composer.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      composer.endReplaceGroup()
      `$content`(screen, composer, 0)
    }
  }
}
