/*
 * Converts reader colour presets to and from their rows. Compose colours become ARGB ints and
 * back, textColor is stored in the fontColor column, and the caller's list position is kept only
 * on the way in.
 */
package ua.calralia.book_story.data.mapper.color_preset

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import javax.inject.Inject
import ua.calralia.book_story.data.local.dto.ColorPresetEntity
import ua.calralia.book_story.domain.reader.ColorPreset

/** Colours are stored as ARGB ints. */
class ColorPresetMapperImpl @Inject constructor() : ColorPresetMapper {

    /**
     * -1 marks a preset that was never stored: its id becomes null, so the row gets a new key when
     * inserted, while an id of 4 stays 4 and targets that row.
     */
    override fun toColorPresetEntity(colorPreset: ColorPreset, order: Int): ColorPresetEntity {
        return ColorPresetEntity(
            id = colorPreset.id.takeIf { it != -1 },
            name = colorPreset.name,
            backgroundColor = colorPreset.backgroundColor.toArgb(),
            fontColor = colorPreset.textColor.toArgb(),
            isSelected = colorPreset.isSelected,
            order = order
        )
    }

    /**
     * order is not carried into the preset, because the list order comes from getColorPresets
     * sorting by it. The `!!` throws on a null id, which rows read back do not have, since the
     * INTEGER PRIMARY KEY column holds each row's rowid.
     */
    override fun toColorPreset(colorPresetEntity: ColorPresetEntity): ColorPreset {
        return ColorPreset(
            id = colorPresetEntity.id!!,
            name = colorPresetEntity.name,
            backgroundColor = Color(colorPresetEntity.backgroundColor),
            textColor = Color(colorPresetEntity.fontColor),
            isSelected = colorPresetEntity.isSelected
        )
    }
}
