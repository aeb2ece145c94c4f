/*
 * Wraps AnimatedContent so both levels of the Start screen share one transition rule, choosing the
 * enter and exit pair from stackEvent each time the target string changes.
 */
package ua.calralia.book_story.presentation.start

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ua.calralia.book_story.domain.navigator.StackEvent
import ua.calralia.book_story.ui.theme.Transitions

/**
 * Animates between the Start screen's pages, [targetValue] naming the page: forward when going on, backward when
 * going back.
 */
@Composable
fun StartContentTransition(
    modifier: Modifier = Modifier,
    targetValue: String,
    stackEvent: StackEvent,
    content: @Composable (String) -> Unit
) {
    AnimatedContent(
        targetState = targetValue,
        modifier = modifier,
        transitionSpec = {
            when (stackEvent) {
                // The when has no else branch, so a new StackEvent case needs its own transform
                // here before this compiles; stackEvent is read when the target changes, so it
                // must be set together with the new page.
                StackEvent.Default -> ContentTransform(Transitions.enterForward, Transitions.exitForward)
                StackEvent.Pop -> ContentTransform(Transitions.enterBackward, Transitions.exitBackward)
            }
        },
        label = "StartContentTransition"
    ) { page ->
        content(page)
    }
}
