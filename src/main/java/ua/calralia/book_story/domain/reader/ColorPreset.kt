package ua.calralia.book_story.domain.reader

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The reader's colours: its text in [textColor] on [backgroundColor]. One preset is the selected one; [id] is -1 for
 * a preset not saved yet.
 */
@Immutable
data class ColorPreset(
    @JvmField val id: Int,
    val name: String,
    val backgroundColor: Color,
    val textColor: Color,
    val isSelected: Boolean
)
