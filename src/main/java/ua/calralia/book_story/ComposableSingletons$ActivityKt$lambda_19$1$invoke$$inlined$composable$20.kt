/*
 * Renders the Screen.About.LicenseInfo destination by resolving its Screen object from the
 * navigator's current list once per slot and passing that cached instance to the content lambda.
 */
package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$20`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The lookup and caching sit inside one group that is closed before the content runs.
      composer.startReplaceGroup(1636568887)
      var remembered = composer.rememberedValue()
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.About.LicenseInfo::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        remembered = found as? Screen.About.LicenseInfo
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.About.LicenseInfo::class}")
        composer.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      composer.endReplaceGroup()
      `$content`(screen, composer, 0)
    }
  }
}
