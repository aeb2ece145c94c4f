package ua.calralia.book_story.domain.repository

import java.io.File
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.library.book.BookWithCover

interface FileSystemRepository {

    /**
     * The files of the formats the app reads (BrowseFileFormat) anywhere under the device's external storage
     * directory, none selected, leaving out those already added as books.
     */
    suspend fun getFilesFromDevice(): List<SelectableFile>

    /**
     * The book read from [file], or null where no parser can read it.
     */
    suspend fun getBookFromFile(file: File): BookWithCover?
}
