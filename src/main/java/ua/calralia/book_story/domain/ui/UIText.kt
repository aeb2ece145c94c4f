package ua.calralia.book_story.domain.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text to show, kept as a string resource until the UI reads it.
 */
sealed class UIText {

    data class StringResource(@StringRes val resId: Int) : UIText()

    @Composable
    fun asString(): String {
        return when (this) {
            is StringResource -> stringResource(resId)
        }
    }
}
