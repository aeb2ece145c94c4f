package ua.calralia.book_story.domain.use_case.file_system

import java.io.File
import javax.inject.Inject
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.repository.FileSystemRepository

class GetBookFromFile @Inject constructor(
    private val fileSystemRepository: FileSystemRepository
) {

    /**
     * The book read from [file], or null where no parser can read it (to report, not add).
     */
    suspend fun execute(file: File): BookWithCover? {
        return fileSystemRepository.getBookFromFile(file)
    }
}
