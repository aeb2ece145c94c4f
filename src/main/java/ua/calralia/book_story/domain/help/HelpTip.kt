package ua.calralia.book_story.domain.help

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * A tip of the Help screen: its [title] and its [description], written into an annotated string.
 */
data class HelpTip(
    @StringRes val title: Int,
    val description: @Composable AnnotatedString.Builder.() -> Unit
)
