/*
 * Drives the running app through AppDriver to the About screen and checks its texts, the pages its
 * items open and the update check. A local releases server serves a text file from the cache
 * folder, and the system property read by GithubAPI points the app at it; after each test the
 * driver is quit, the server stopped and the property cleared. The update test writes its setting
 * through a separately scoped DataStore before the app starts, then rewrites the release file
 * between checks to get a newer release, none and a failure.
 */
package ua.calralia.book_story.ui.about

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import releases.ReleasesServer
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.R
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.data.remote.GithubAPI
import ua.calralia.book_story.data.repository.DataStoreRepositoryImpl
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.presentation.core.constants.Constants

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp") // About's items all on screen
class AboutTest {
    private val context = RuntimeEnvironment.getApplication()
    private val releases = File(context.cacheDir, "releases.txt")

    /** The releases API's stand-in on this machine, which the app is pointed at. */
    private val server = ReleasesServer.start(releases.toPath(), 0).also {
        // The port is read back from the server's address, so the URL matches wherever the server
        // is listening.
        System.setProperty(GithubAPI.BASE_URL_PROPERTY, "http://localhost:${it.address.port}/")
    }

    @After
    fun stopServer() {
        AppDriver.quit()
        server.stop(0)
        // Clearing the property keeps the local URL out of later tests in the same process.
        System.clearProperty(GithubAPI.BASE_URL_PROPERTY)
    }

    private fun AppDriver.openAbout() = more("About")

    /**
     * Each call takes the next started activity from the shadow's queue, so every click is checked
     * against its own intent.
     */
    private fun AppDriver.openedPage() = shadowOf(activity).nextStartedActivity.run { action to dataString }

    private fun string(id: Int, vararg args: Any) = context.getString(id, *args)

    @Test
    fun aboutShowsTheAppAndItsItemsOpenPagesCreditsAndLicences() {
        val app = AppDriver.pastStart().openAbout()
        assertTrue(app.texts().toString(), "Book Story" in app.texts())
        // The expected text is built from the same string resource, so the check does not depend
        // on its wording.
        assertTrue(string(R.string.about_version, "1.0") in app.texts())

        app.click("Report a problem")
        assertEquals(Intent.ACTION_VIEW to Constants.ISSUES_PAGE, app.openedPage())
        app.click("The developer's page")
        assertEquals(Intent.ACTION_VIEW to Constants.DEVELOPER_PAGE, app.openedPage())

        app.click("Credits").click("Material Icons")
        assertEquals(Intent.ACTION_VIEW to "https://fonts.google.com/icons", app.openedPage())
        // "Go back" returns from Credits to About before Licences is opened.
        app.click("Go back").click("Licences")
        assertTrue(app.texts().toString(), "Accompanist Permissions" in app.texts())
        app.click("AboutLibraries Core Library")
        assertTrue("Apache License 2.0" in app.texts())
        assertTrue(app.texts().any { "Version 2.0, January 2004" in it })
    }

    @Test
    fun theUpdateCheckTellsOfANewerReleaseAtStartAndInAboutOrThatThereIsNoneOrThatItFailed() = runBlocking {
        // Each line holds a tag, a page and a name; the expectations show the newer 1.1.0 release
        // is picked and its name is used in the messages.
        releases.writeText("v1.0 https://example.org/v1.0 Old\nv1.1.0 https://example.org/v1.1.0 Book Story 1.1.0\n")
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        SetDatastore(DataStoreRepositoryImpl(DataStoreImpl(context, scope))).execute(DataStoreConstants.CHECK_FOR_UPDATES, true)
        // The setting is written and its scope joined before the app starts, so the check at start
        // sees it.
        scope.coroutineContext.job.cancelAndJoin()

        // At start, with the setting on: the notification
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The check at start runs in the background, so the test waits for the notification
        // instead of reading it at once.
        val app = AppDriver.pastStart().waitUntil { notifications.allNotifications.isNotEmpty() }
        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals(string(R.string.update_available), notification.contentTitle)
        assertEquals(string(R.string.update_available_desc, "Book Story 1.1.0"), notification.contentText)

        // In About: the dialog, whose action opens the release's page
        app.openAbout().click("Book Story").waitFor(string(R.string.update_available))
        app.click("OK")
        assertEquals(Intent.ACTION_VIEW to "https://example.org/v1.1.0", app.openedPage())

        // With only the current version listed, the check reports the app is up to date.
        releases.writeText("v1.0 https://example.org/v1.0 Book Story 1.0\n")
        app.click("Book Story").waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.app_up_to_date) }
        // An empty release file makes the check report failure.
        releases.writeText("")
        app.click("Book Story").waitUntil { ShadowToast.getTextOfLatestToast() == string(R.string.update_check_failed) }
        // runBlocking returns the last expression, and JUnit needs test methods to return nothing,
        // so the AppDriver from waitUntil must not be that value.
        Unit
    }
}
