/*
 * Writes one typed preference. The generic T ties the value's type to its Preferences.Key, so a
 * mismatched value fails at compile time.
 */
package ua.calralia.book_story.domain.use_case.data_store

import androidx.datastore.preferences.core.Preferences
import javax.inject.Inject
import ua.calralia.book_story.domain.repository.DataStoreRepository

class SetDatastore @Inject constructor(
    private val dataStoreRepository: DataStoreRepository
) {

    suspend fun <T> execute(key: Preferences.Key<T>, value: T) {
        dataStoreRepository.putDataToDataStore(key, value)
    }
}
