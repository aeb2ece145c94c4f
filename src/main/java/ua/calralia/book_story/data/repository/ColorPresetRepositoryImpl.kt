/*
 * Keeps color presets in the database through BookDao and stores each with an order number that
 * ColorPresetMapper puts into the entity.
 */
package ua.calralia.book_story.data.repository

import javax.inject.Inject
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.color_preset.ColorPresetMapper
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.domain.repository.ColorPresetRepository

class ColorPresetRepositoryImpl @Inject constructor(
    private val database: BookDao,
    private val colorPresetMapper: ColorPresetMapper
) : ColorPresetRepository {

    override suspend fun getColorPresets(): List<ColorPreset> {
        return database.getColorPresets().map { colorPresetMapper.toColorPreset(it) }
    }

    override suspend fun updateColorPreset(colorPreset: ColorPreset) {
        val entities = database.getColorPresets()
        // An existing preset keeps its stored order and a new one goes last, e.g. orders 0, 1 and
        // 4 give 5, and no presets give 0.
        val order = entities.find { it.id == colorPreset.id }?.order ?: ((entities.maxOfOrNull { it.order } ?: -1) + 1)
        database.updateColorPreset(colorPresetMapper.toColorPresetEntity(colorPreset, order))
    }

    override suspend fun selectColorPreset(colorPreset: ColorPreset) {
        // Rewrites every preset with isSelected true only for a matching id, so an unknown id
        // leaves none selected.
        database.getColorPresets().forEach {
            database.updateColorPreset(it.copy(isSelected = it.id == colorPreset.id))
        }
    }

    override suspend fun reorderColorPresets(colorPresets: List<ColorPreset>) {
        // Orders are list positions from 0. Presets left out of the list keep their old numbers.
        colorPresets.forEachIndexed { order, colorPreset ->
            database.updateColorPreset(colorPresetMapper.toColorPresetEntity(colorPreset, order))
        }
    }

    override suspend fun deleteColorPreset(colorPreset: ColorPreset) {
        database.deleteColorPreset(colorPresetMapper.toColorPresetEntity(colorPreset, 0))
    }
}
