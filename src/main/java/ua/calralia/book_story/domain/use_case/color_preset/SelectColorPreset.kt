/*
 * Marks one color preset as the selected one by delegating to
 * ColorPresetRepository.selectColorPreset, with no extra logic.
 */
package ua.calralia.book_story.domain.use_case.color_preset

import javax.inject.Inject
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.domain.repository.ColorPresetRepository

class SelectColorPreset @Inject constructor(
    private val colorPresetRepository: ColorPresetRepository
) {

    suspend fun execute(colorPreset: ColorPreset) {
        colorPresetRepository.selectColorPreset(colorPreset)
    }
}
