package ua.calralia.book_story.data.mapper.color_preset

import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.domain.reader.ColorPreset

interface ColorPresetMapper {

    /** The row of [colorPreset] at [order] in the list. */
    fun toColorPresetEntity(colorPreset: ColorPreset, order: Int): ColorPresetEntity

    fun toColorPreset(colorPresetEntity: ColorPresetEntity): ColorPreset
}
