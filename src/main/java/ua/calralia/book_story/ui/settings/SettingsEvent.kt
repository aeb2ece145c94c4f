package ua.calralia.book_story.ui.settings

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
sealed class SettingsEvent {
    data class OnSelectColorPreset(val id: Int) : SettingsEvent()

    /** A null colour stays as it is. */
    data class OnUpdateColorPresetColor(val id: Int, val background: Color?, val text: Color?) : SettingsEvent()

    /** Moves a preset in the list while it is dragged; [OnConfirmReorderColorPresets] saves the order. */
    data class OnReorderColorPresets(val from: Int, val to: Int) : SettingsEvent()
    data object OnConfirmReorderColorPresets : SettingsEvent()

    /** Adds a preset of these colours (packed as Color.value) and selects it. */
    data class OnAddColorPreset(val backgroundColor: Long, val textColor: Long) : SettingsEvent()

    /** Deletes the preset, unless it is the last one. */
    data class OnDeleteColorPreset(val id: Int) : SettingsEvent()

    /** Gives the preset random colours. */
    data class OnShuffleColorPreset(val id: Int) : SettingsEvent()
}
