package ua.calralia.book_story.data.repository

import android.app.Application
import javax.inject.Inject
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.domain.repository.FileSystemRepository

class FileSystemRepositoryImpl @Inject constructor(
    private val application: Application,
    private val database: BookDao,
    private val fileParser: FileParser
) : FileSystemRepository
