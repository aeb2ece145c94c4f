package ua.calralia.book_story.ui.start

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the Start screen's DisposableEffect returns: leaving the screen resets it.
 */
class StartDisposeEffect(private val startModel: StartModel) : DisposableEffectResult {
    override fun dispose() {
        startModel.resetScreen()
    }
}
