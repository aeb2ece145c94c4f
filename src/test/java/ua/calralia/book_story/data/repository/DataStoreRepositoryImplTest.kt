/*
 * Checks that settings written one key at a time through SetDatastore come back together through
 * GetAllSettings read from a new DataStore instance. The first instance runs on its own scope,
 * which is cancelled and joined before the second is built, so the two never hold the file at
 * once. The theme is stored by its enum name and the font size as a number.
 */
package ua.calralia.book_story.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.domain.use_case.data_store.GetAllSettings
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.ui.main.MainState
import ua.calralia.book_story.ui.theme.Theme

@RunWith(RobolectricTestRunner::class)
class DataStoreRepositoryImplTest {

    @Test
    fun settingsStoredOneByOneComeBackAllAtOnceAfterARestart() = runBlocking {
        val application = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val setDatastore = SetDatastore(DataStoreRepositoryImpl(DataStoreImpl(application, scope)))
        setDatastore.execute(DataStoreConstants.THEME, Theme.GREEN.name)
        setDatastore.execute(DataStoreConstants.FONT_SIZE, 20)
        // Joining waits until the first instance's work has ended before another instance opens
        // the same file.
        scope.coroutineContext.job.cancelAndJoin()

        // The second instance is built without a scope, as after a restart.
        val settings = GetAllSettings(DataStoreRepositoryImpl(DataStoreImpl(application))).execute()

        // Keys never stored keep their defaults.
        assertEquals(MainState(theme = Theme.GREEN, fontSize = 20), settings)
    }
}
