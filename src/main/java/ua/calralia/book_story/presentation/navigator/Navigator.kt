/*
 * Hosts navigation. An activity-scoped Navigator view model owns the screen stack; this composable
 * shows its top screen, routes system back to it and provides it through LocalNavigator. The stack
 * and the last stack event are collected as state, so each push or pop recomposes and animates to
 * the new top screen.
 */
package ua.calralia.book_story.presentation.navigator

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen
import ua.calralia.book_story.domain.navigator.StackEvent

/**
 * Reading this outside a Navigator throws the error.
 */
val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No Navigator provided") }

/**
 * Hosts the screen stack: makes the [Navigator] view model through its factory, starting at [initialScreen], and
 * shows its top screen with [content], animated by [transitionSpec] for the last stack event. [navigationBar] is
 * drawn under the screens and may read [LocalNavigator].
 */
@Composable
fun Navigator(
    modifier: Modifier,
    initialScreen: Screen,
    navigationBar: @Composable () -> Unit,
    transitionSpec: (StackEvent) -> ContentTransform,
    contentKey: (Screen) -> Any,
    content: @Composable (Screen) -> Unit
) {
    // The context must be a ComponentActivity, or the cast throws. The view model lives in the
    // activity's store, so the stack survives recomposition and configuration changes.
    val activity = LocalContext.current as ComponentActivity
    val navigator = viewModel<Navigator>(
        viewModelStoreOwner = activity,
        extras = activity.defaultViewModelCreationExtras.withCreationCallback<Navigator.Factory> {
            // The Hilt factory runs only when the view model is first created, so a later
            // initialScreen does not reset the stack.
            it.create(initialScreen)
        }
    )
    val items by navigator.items.collectAsState()
    val lastEvent by navigator.lastEvent.collectAsState()

    // Back is intercepted only while more than one screen is stacked; on the last screen it falls
    // through to the system.
    BackHandler(enabled = items.size > 1) {
        navigator.navigateBack()
    }

    CompositionLocalProvider(LocalNavigator provides navigator) {
        // items.last() throws on an empty stack, so the navigator must always hold a screen. Zero
        // insets leave insets to the screens, and transitionSpec reads lastEvent so each kind of
        // stack event can animate differently.
        Scaffold(
            modifier = modifier,
            bottomBar = navigationBar,
            contentWindowInsets = WindowInsets(0)
        ) { padding ->
            AnimatedContent(
                targetState = items.last(),
                modifier = Modifier.padding(padding),
                transitionSpec = { transitionSpec(lastEvent) },
                contentKey = contentKey,
                label = "Navigator"
            ) { screen ->
                content(screen)
            }
            // Drawn inside the provider, so the sheet can read LocalNavigator.
            NavigatorBottomSheet()
        }
    }
}
