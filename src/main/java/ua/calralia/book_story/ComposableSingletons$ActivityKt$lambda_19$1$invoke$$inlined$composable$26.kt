package ua.calralia.book_story

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import ua.calralia.book_story.presentation.core.navigation.Navigator
import ua.calralia.book_story.presentation.core.navigation.Screen

class `ComposableSingletons$ActivityKt$lambda_19$1$invoke$$inlined$composable$26`(
    val `$content`: ComposableLambdaImpl,
    val `$navigator`: Navigator,
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    // Skips when the low two bits show no change and the composer can skip.
    if ((p2 and 3) == 2 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      p1.startReplaceGroup(1636568887)
      var remembered = p1.rememberedValue()
      // Runs once per slot and caches the result. It throws if no screen matches or the match is
      // not Screen.Start.
      if (remembered === Composer.Empty) {
        // Looks up the screen whose route matches this destination and remembers it
        val found = `$navigator`.screens.value.firstOrNull { Navigator.getRoute(it) == Screen.Start::class.qualifiedName!! } ?: throw Exception("Screen was not found.")
        remembered = found as? Screen.Start
            ?: throw ClassCastException("Cannot cast ${found::class} as ${Screen.Start::class}")
        p1.updateRememberedValue(remembered)
      }
      val screen = remembered as Screen
      p1.endReplaceGroup()
      // Passes 0 as change flags, so content treats its arguments as not known to be unchanged.
      `$content`(screen, p1, 0)
    }
  }
}
