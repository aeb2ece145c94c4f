/*
 * Lists the device's files as SelectableFile entries by delegating to
 * FileSystemRepository.getFilesFromDevice in one suspend call.
 */
package ua.calralia.book_story.domain.use_case.file_system

import javax.inject.Inject
import ua.calralia.book_story.domain.browse.SelectableFile
import ua.calralia.book_story.domain.repository.FileSystemRepository

class GetFilesFromDevice @Inject constructor(
    private val fileSystemRepository: FileSystemRepository
) {

    suspend fun execute(): List<SelectableFile> {
        return fileSystemRepository.getFilesFromDevice()
    }
}
