/*
 * Checks that MainModel starts from the settings stored in DataStore and writes a settings event
 * back there. A store backed by the Robolectric application is written before the model is built,
 * and the model's first state must reflect it. A font button event then changes the state at once.
 * The stored value is polled until it catches up, with the main looper run between reads, because
 * the write lands later.
 */
package ua.calralia.book_story.ui.main

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.data.repository.DataStoreRepositoryImpl
import ua.calralia.book_story.domain.repository.RemoteRepository
import ua.calralia.book_story.domain.ui.ButtonItem
import ua.calralia.book_story.domain.use_case.data_store.ChangeLanguage
import ua.calralia.book_story.domain.use_case.data_store.GetAllSettings
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.domain.use_case.remote.CheckForUpdates
import ui.main.font.FontEventDispatcher

@RunWith(RobolectricTestRunner::class)
class MainModelTest {

    @Test
    fun startsFromTheStoredSettingsAndStoresEachEvent() = runBlocking {
        val repository = DataStoreRepositoryImpl(DataStoreImpl(RuntimeEnvironment.getApplication()))
        val getAllSettings = GetAllSettings(repository)
        // Stored before the model exists, so the start screen flag must come from storage.
        SetDatastore(repository).execute(DataStoreConstants.SHOW_START_SCREEN, false)
        val model = MainModel(
            SavedStateHandle(), SetDatastore(repository), ChangeLanguage(repository),
            CheckForUpdates(object : RemoteRepository {
                override suspend fun checkForUpdates(postNotification: Boolean) = null
            }), getAllSettings
        )
        assertFalse(model.state.value.showStartScreen)

        // The dispatcher is given the "italic" button item, as a tap on that font button would.
        FontEventDispatcher(model, 2).invoke(ButtonItem("italic", "", TextStyle.Default, false))

        // The state changes at once, before storage has caught up.
        assertTrue(model.state.value.isItalic)
        // Polls every 10 ms for up to five seconds; running the main looper's tasks between reads
        // lets the pending edit finish, and the timeout fails the test if it never does.
        withTimeout(5000) {
            // DataStore runs the edit on the caller's (main) thread.
            while (!getAllSettings.execute().isItalic) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(10)
            }
        }
    }
}
