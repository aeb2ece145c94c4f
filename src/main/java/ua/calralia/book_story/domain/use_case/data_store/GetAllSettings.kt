/*
 * Reads all stored settings at once from DataStoreRepository and returns them already gathered
 * into a MainState.
 */
package ua.calralia.book_story.domain.use_case.data_store

import javax.inject.Inject
import ua.calralia.book_story.domain.repository.DataStoreRepository
import ua.calralia.book_story.ui.main.MainState

class GetAllSettings @Inject constructor(
    private val dataStoreRepository: DataStoreRepository
) {

    suspend fun execute(): MainState {
        return dataStoreRepository.getAllSettings()
    }
}
