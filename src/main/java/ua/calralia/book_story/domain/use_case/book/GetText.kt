package ua.calralia.book_story.domain.use_case.book

import javax.inject.Inject
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.repository.BookRepository

class GetText @Inject constructor(
    private val bookRepository: BookRepository
) {

    /**
     * The text of the book file at [textPath] (Book.filePath); empty if the file is gone or cannot be read.
     */
    suspend fun execute(textPath: String): List<ReaderText> {
        return bookRepository.getBookText(textPath)
    }
}
