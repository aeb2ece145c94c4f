package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.repository.BookRepository
import ua.calralia.book_story.domain.repository.HistoryRepository

class DeleteBooks @Inject constructor(
    private val bookRepository: BookRepository,
    private val historyRepository: HistoryRepository
)
