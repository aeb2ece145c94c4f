package ua.calralia.book_story.ui.theme

import android.content.Context
import android.os.Build
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import ua.calralia.book_story.ui.main.MainState

/** The app's colour themes, each a Material3 scheme around its primary colour. */
enum class Theme(private val light: Color, private val dark: Color) {
    // The wallpaper's colours (Android 12 and newer), else Material3's baseline purple.
    DYNAMIC(Color(0xFF6750A4), Color(0xFFD0BCFF)),
    BLUE(Color(0xFF0061A4), Color(0xFF9ECAFF)),
    GREEN(Color(0xFF386A20), Color(0xFF9CD67D)),
    RED(Color(0xFFB3261E), Color(0xFFF2B8B5));

    /**
     * Pure dark turns background and surface black in the dark scheme, absolute dark its surface
     * containers too; a higher contrast moves text and outlines towards black or white.
     */
    fun colorScheme(
        context: Context,
        isDark: Boolean,
        isPureDark: Boolean,
        isAbsoluteDark: Boolean,
        themeContrast: ThemeContrast
    ): ColorScheme {
        var scheme = when {
            this == DYNAMIC && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                if (isDark) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
            isDark -> darkColorScheme(primary = dark)
            else -> lightColorScheme(primary = light)
        }
        if (isDark && isPureDark) {
            scheme = scheme.copy(background = Color.Black, surface = Color.Black)
            if (isAbsoluteDark) {
                scheme = scheme.copy(
                    surfaceContainerLowest = Color.Black,
                    surfaceContainerLow = Color.Black,
                    surfaceContainer = Color.Black,
                    surfaceContainerHigh = Color.Black,
                    surfaceContainerHighest = Color.Black
                )
            }
        }
        val ink = if (isDark) Color.White else Color.Black
        val fraction = themeContrast.fraction
        return scheme.copy(
            onBackground = lerp(scheme.onBackground, ink, fraction),
            onSurface = lerp(scheme.onSurface, ink, fraction),
            onSurfaceVariant = lerp(scheme.onSurfaceVariant, ink, fraction),
            outline = lerp(scheme.outline, ink, fraction)
        )
    }
}

/** Applies the theme the settings in [state] choose. */
@Composable
fun BookStoryTheme(state: MainState, content: @Composable () -> Unit) {
    val isDark = state.darkTheme.isDark()
    MaterialTheme(
        colorScheme = state.theme.colorScheme(
            LocalContext.current, isDark, state.pureDark, state.absoluteDark, state.themeContrast
        ),
        content = content
    )
}
