/*
 * Checks that the BLUE theme's colour schemes apply pure dark only in the dark scheme and that
 * high contrast makes the light scheme's text black.
 */
package ua.calralia.book_story.ui.theme

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeTest {

    @Test
    fun pureDarkActsOnlyInTheDarkSchemeAndHighContrastMakesTextInk() {
        val context = RuntimeEnvironment.getApplication()

        val light = Theme.BLUE.colorScheme(context, false, true, true, ThemeContrast.HIGH)
        assertNotEquals(Color.Black, light.background)
        assertEquals(Color.Black, light.onSurface)

        // In the dark scheme only the surface becomes black. The surface container stays non-black
        // and the text on it is not white.
        val dark = Theme.BLUE.colorScheme(context, true, true, false, ThemeContrast.STANDARD)
        assertEquals(Color.Black, dark.surface)
        assertNotEquals(Color.Black, dark.surfaceContainer)
        assertNotEquals(Color.White, dark.onSurface)
    }
}
