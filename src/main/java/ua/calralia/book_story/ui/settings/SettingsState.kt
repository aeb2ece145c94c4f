package ua.calralia.book_story.ui.settings

import androidx.compose.runtime.Immutable
import ua.calralia.book_story.domain.reader.ColorPreset

/** The colour presets in their order, and the selected one (null until they are loaded). */
@Immutable
data class SettingsState(
    val colorPresets: List<ColorPreset> = emptyList(),
    @JvmField val selectedColorPreset: ColorPreset? = null
)
