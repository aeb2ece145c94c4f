package ua.calralia.book_story.ui.book_info

import androidx.compose.runtime.DisposableEffectResult

/**
 * What the Book info screen's DisposableEffect returns: leaving the screen resets it.
 */
class BookInfoDisposeEffect(private val bookInfoModel: BookInfoModel) : DisposableEffectResult {
    override fun dispose() {
        bookInfoModel.resetScreen()
    }
}
