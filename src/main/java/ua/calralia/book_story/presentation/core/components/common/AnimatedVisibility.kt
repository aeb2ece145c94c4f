/*
 * Lets callers pass the modifier first and fall back to a fade for both showing and hiding unless
 * they give other transitions; every argument reaches the library composable unchanged.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's AnimatedVisibility: fades [content] in and out by default.
 */
@Composable
fun AnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    // The fully qualified name calls the Compose library function, not this wrapper of the same
    // name.
    androidx.compose.animation.AnimatedVisibility(visible, modifier, enter, exit, content = content)
}
