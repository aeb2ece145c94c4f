package ua.calralia.book_story.domain.use_case.file_system

import javax.inject.Inject
import ua.calralia.book_story.domain.repository.FileSystemRepository

class GetBookFromFile @Inject constructor(
    private val fileSystemRepository: FileSystemRepository
)
