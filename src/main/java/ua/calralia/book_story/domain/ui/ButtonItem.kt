package ua.calralia.book_story.domain.ui

import androidx.compose.ui.text.TextStyle

/**
 * One choice of a segmented button or a selectable list.
 */
data class ButtonItem(
    val id: String,
    val title: String,
    val textStyle: TextStyle,
    val selected: Boolean
)
