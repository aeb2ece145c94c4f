package ua.calralia.book_story.data.repository

import android.app.Application
import javax.inject.Inject
import ua.calralia.book_story.data.local.room.BookDao
import ua.calralia.book_story.data.mapper.book.BookMapper
import ua.calralia.book_story.data.parser.FileParser
import ua.calralia.book_story.data.parser.TextParser
import ua.calralia.book_story.domain.repository.BookRepository

class BookRepositoryImpl @Inject constructor(
    private val application: Application,
    private val database: BookDao,
    private val bookMapper: BookMapper,
    private val fileParser: FileParser,
    private val textParser: TextParser
) : BookRepository
