/*
 * Robolectric tests of the first-launch Start screens and of Help. The first test walks the Start
 * pages, sees that "Grant" opens the system's all-files access page until access is given, and
 * follows "Start reading" through Help to Browse. It then restarts to check that Start no longer
 * shows. The second test opens Help from the More sheet and checks that back returns to the screen
 * it came from. AllFilesAccess swaps Environment.isExternalStorageManager for a settable flag, and
 * SettingsTest uses it too.
 */
package ua.calralia.book_story.ui.start

import android.os.Environment
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowEnvironment
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.ui.history.HistoryScreen

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartTest.AllFilesAccess::class])
class StartTest {
    @After
    fun quit() = AppDriver.quit()


    /**
     * Robolectric's storage has no volume to ask, so the all-files access answer is set here; the rest of Environment
     * (the storage directory) stays Robolectric's.
     */
    @Implements(Environment::class)
    object AllFilesAccess : ShadowEnvironment() {
        var granted = false

        // Environment.isExternalStorageManager is static, so the shadow's method must be a JVM
        // static method for Robolectric to use it.
        @JvmStatic
        @Implementation
        fun isExternalStorageManager() = granted
    }

    @Test
    fun firstLaunchShowsStartAndDoneLeadsToTheMainScreenForGood() {
        // A plain AppDriver() start, unlike pastStart(), leaves the Start screen showing.
        val app = AppDriver().settle()
        assertTrue(app.texts().toString(), "Language" in app.texts())

        app.click("Next").click("Dark").click("Next")
        assertTrue("Permissions" in app.texts())
        app.click("Next")
        // Without storage access, Next does not go on to the last page.
        assertFalse("the storage permission comes first", "All set" in app.texts())

        // Without all-files access the system page is opened; once it is allowed, the grant is taken
        app.click("Grant")
        assertEquals(
            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            shadowOf(app.activity).nextStartedActivity.action
        )
        // The access is flipped on after the system page opens. The second "Grant" then takes it,
        // and Next reaches "All set".
        AllFilesAccess.granted = true
        app.click("Grant").click("Next")
        assertTrue("All set" in app.texts())
        app.click("Start reading")
        assertTrue("done leads to Help's tips", "Adding books" in app.texts())
        app.click("Go back")
        assertTrue("Help's back returns to Start", "Language" in app.texts())
        // A second walk through Start leads to Help again, and a second "Start reading" from there
        // opens Browse.
        app.click("Next").click("Next").click("Grant").click("Next").click("Start reading").click("Start reading")
        assertTrue("Help leads on to Browse", "Sort and filter" in app.texts())

        app.restart()
        assertTrue("Library" in app.texts())
        assertFalse("Language" in app.texts())
    }

    @Test
    fun helpOpensAgainFromTheMoreSheetAndGoesBackWhereItWasOpened() {
        val app = AppDriver.pastStart().click("History").more("Help")
        assertTrue("Adding books" in app.texts())
        app.click("Go back")
        assertFalse("Adding books" in app.texts())
        val navigator = ViewModelProvider(app.activity as ComponentActivity)[Navigator::class.java]
        // The back stack's last item is History, where Help was opened from.
        assertEquals(HistoryScreen, navigator.items.value.last())
    }
}
