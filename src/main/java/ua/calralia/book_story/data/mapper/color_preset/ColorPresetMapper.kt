package ua.calralia.book_story.data.mapper.color_preset

interface ColorPresetMapper
