package ua.calralia.book_story.data.mapper.color_preset

import javax.inject.Inject

class ColorPresetMapperImpl @Inject constructor() : ColorPresetMapper
