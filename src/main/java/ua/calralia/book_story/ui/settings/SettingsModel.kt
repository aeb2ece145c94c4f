package ua.calralia.book_story.ui.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ua.calralia.book_story.domain.use_case.color_preset.DeleteColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.GetColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.ReorderColorPresets
import ua.calralia.book_story.domain.use_case.color_preset.SelectColorPreset
import ua.calralia.book_story.domain.use_case.color_preset.UpdateColorPreset

@HiltViewModel
class SettingsModel @Inject constructor(
    private val getColorPresets: GetColorPresets,
    private val updateColorPreset: UpdateColorPreset,
    private val selectColorPreset: SelectColorPreset,
    private val reorderColorPresets: ReorderColorPresets,
    private val deleteColorPreset: DeleteColorPreset
) : ViewModel()
