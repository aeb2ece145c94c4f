package ua.calralia.book_story.data.repository

import javax.inject.Inject
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.color_preset.ColorPresetMapper
import ua.calralia.book_story.domain.repository.ColorPresetRepository

class ColorPresetRepositoryImpl @Inject constructor(
    private val database: BookDao,
    private val colorPresetMapper: ColorPresetMapper
) : ColorPresetRepository
