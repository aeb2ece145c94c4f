package ua.calralia.book_story.domain.repository

import ua.calralia.book_story.domain.reader.ColorPreset

interface ColorPresetRepository {

    /** The presets in their order. */
    suspend fun getColorPresets(): List<ColorPreset>

    /** Saves [colorPreset] in its place; one not saved yet (id -1) goes last. */
    suspend fun updateColorPreset(colorPreset: ColorPreset)

    /** Makes [colorPreset] the only selected preset. */
    suspend fun selectColorPreset(colorPreset: ColorPreset)

    /** Saves the order of [colorPresets]. */
    suspend fun reorderColorPresets(colorPresets: List<ColorPreset>)

    suspend fun deleteColorPreset(colorPreset: ColorPreset)
}
