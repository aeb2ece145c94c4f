package ua.calralia.book_story.data.local.data_store

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

/**
 * The app's settings file. One instance per file may be active at a time: a second one on the
 * same file works only after the first one's [scope] is cancelled.
 */
class DataStoreImpl @Inject constructor(
    private val application: Application,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) {
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        application.preferencesDataStoreFile("settings")
    }

    suspend fun <T> putData(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    suspend fun getAllData(): Preferences = dataStore.data.first()
}
