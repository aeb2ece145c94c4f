/*
 * The three dark-theme settings. isDark turns them into a boolean, and FOLLOW_SYSTEM reads the
 * system setting during composition.
 */
package ua.calralia.book_story.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

enum class DarkTheme {
    OFF,
    ON,
    FOLLOW_SYSTEM
}

/** Whether the dark scheme shows now. */
@Composable
fun DarkTheme.isDark() = when (this) {
    DarkTheme.OFF -> false
    DarkTheme.ON -> true
    DarkTheme.FOLLOW_SYSTEM -> isSystemInDarkTheme()
}
