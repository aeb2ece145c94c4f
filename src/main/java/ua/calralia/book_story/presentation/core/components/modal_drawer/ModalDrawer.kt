/*
 * Draws a modal drawer from parts instead of using the Material one: a fading scrim and a sliding
 * drawer sheet stacked in a full-size Box, both driven by show, with the back button tied to the
 * same dismiss callback.
 */
package ua.calralia.book_story.presentation.core.components.modal_drawer

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A drawer over the screen from its start side while [show], with [header] above the list of [content] (scrolled
 * to [startIndex] when it opens); a tap on the scrim or back calls [onDismissRequest].
 */
@Composable
fun ModalDrawer(
    show: Boolean,
    startIndex: Int,
    onDismissRequest: () -> Unit,
    header: @Composable () -> Unit,
    content: LazyListScope.() -> Unit
) {
    // Enabled only while show is true, so back behaves as usual when the drawer is closed.
    BackHandler(show) { onDismissRequest() }
    Box(Modifier.fillMaxSize()) {
        // The scrim is drawn first, so the drawer sheet sits above it.
        AnimatedVisibility(show, enter = fadeIn(), exit = fadeOut()) {
            // A scrim at 32 percent alpha dims the screen; the clickable has no indication, so
            // tapping it dismisses without a ripple.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.32f))
                    .clickable(MutableInteractionSource(), null, onClick = onDismissRequest)
            )
        }
        // slideInHorizontally { -it } starts the sheet one full width to the left of its place: a
        // 300 px wide sheet begins at x = -300 and slides to 0, then leaves the same way.
        AnimatedVisibility(show, enter = slideInHorizontally { -it }, exit = slideOutHorizontally { -it }) {
            ModalDrawerSheet {
                header()
                // The list state is created inside the animated content, so it is made anew each
                // time the drawer opens and starts at startIndex then; while the drawer is open, a
                // change to startIndex has no effect.
                LazyColumn(state = rememberLazyListState(startIndex), content = content)
            }
        }
    }
}
