package ua.calralia.book_story.domain.repository

import androidx.datastore.preferences.core.Preferences
import ua.calralia.book_story.ui.main.MainState

interface DataStoreRepository {

    suspend fun <T> putDataToDataStore(key: Preferences.Key<T>, value: T)

    /** Every setting at once; a key never stored gives the MainState default. */
    suspend fun getAllSettings(): MainState

    fun changeLanguage(language: String)
}
