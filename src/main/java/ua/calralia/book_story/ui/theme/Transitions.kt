/*
 * Enter and exit animations for screen changes, plus a wrapper that shows or hides content with
 * fades only.
 */
package ua.calralia.book_story.ui.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Screen changes: forward slides the new screen in from the end, backward from the start. */
object Transitions {
    /**
     * The lambda receives the full width, so each slide covers a fifth of it while fading. For
     * example, on a screen 1080 px wide the new screen starts 216 px away.
     */
    val enterForward = slideInHorizontally { it / 5 } + fadeIn()
    val exitForward = slideOutHorizontally { -it / 5 } + fadeOut()
    val enterBackward = slideInHorizontally { -it / 5 } + fadeIn()
    val exitBackward = slideOutHorizontally { it / 5 } + fadeOut()
}

/**
 * Unlike the screen changes above, this uses plain fades with no slide.
 */
@Composable
fun AnimatedTransition(
    visible: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(visible, modifier, enter = fadeIn(), exit = fadeOut(), content = content)
}
