/*
 * Robolectric tests of the General, Appearance and Browse settings pages. start() writes
 * SHOW_START_SCREEN = false through the app's own data store classes, launches the app and opens a
 * page by the label it has in Settings. Each test toggles options and checks their effect: the app
 * locale, MainModel's state, the colour drawn at the screen's corner, or the Browse list. It then
 * restarts the app to check that the effect holds. The browse test turns on the AllFilesAccess
 * shadow from StartTest, and @After turns it off and clears the locale.
 */
package ua.calralia.book_story.ui.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import androidx.core.os.LocaleListCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.data.repository.DataStoreRepositoryImpl
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.start.StartTest.AllFilesAccess

/** A tall phone's screen, so that each settings page shows all of its options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp", shadows = [AllFilesAccess::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {

    @After
    fun revokeAccess() {
        AppDriver.quit()
        // granted is a field of a Kotlin object, so it is set back here for tests that expect no
        // all-files access.
        AllFilesAccess.granted = false
        // AppCompat keeps the chosen language for the whole process and recreates later tests' activities with it
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    /** Starts the app past the Start screen and opens the settings page that [page] describes. */
    private fun start(page: String): AppDriver = runBlocking {
        // The store gets its own scope, which is cancelled and joined once the flag is written, so
        // no work from this write is still running when the app starts.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        SetDatastore(DataStoreRepositoryImpl(DataStoreImpl(RuntimeEnvironment.getApplication(), scope)))
            .execute(DataStoreConstants.SHOW_START_SCREEN, false)
        scope.coroutineContext.job.cancelAndJoin()
        // A fresh AppDriver() is launched, not pastStart(): the written flag is what skips the
        // Start screen.
        AppDriver().settle().open(page)
    }

    /**
     * The page's entry has to show before it can be clicked.
     */
    private fun AppDriver.open(page: String) = more("Settings").waitFor(page).click(page)

    /**
     * Each call reads MainModel's current state, so values checked after a click are fresh.
     */
    private fun AppDriver.settings() = ViewModelProvider(activity as ComponentActivity)[MainModel::class.java].state.value

    /** The colour drawn at the top left corner of the screen: the top bar's, on the background. */
    private fun AppDriver.corner(): Int {
        // Drawing the decor view into a bitmap gives real pixels only in GraphicsMode NATIVE,
        // which is set on the class.
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The pixel at (4, 4) lies in the top bar's corner, drawn over the background.
        return bitmap.getPixel(4, 4)
    }

    /**
     * These are the labels of the settings pages as the Settings list shows them. open() waits for
     * them and clicks them.
     */
    private val general = "Language, exit and updates"
    private val appearance = "Theme, dark mode, contrast and colour presets"
    private val browse = "Layout, grid size, filter and sort"

    @Test
    fun generalOptionsToggleTheirSettingsForGood() {
        val app = start(general).click("English").click("Press back twice to exit").click("Check for updates")
        // Choosing English sets AppCompat's application locales to "en".
        assertEquals("en", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertTrue(app.settings().doublePressExit && app.settings().checkForUpdates)

        app.restart().open(general)
        assertTrue(app.isOn("English") && app.isOn("Press back twice to exit") && app.isOn("Check for updates"))
        app.click("Check for updates")
        // Turning the switch off clears both what the switch shows and MainModel's
        // checkForUpdates.
        assertFalse(app.isOn("Check for updates") || app.settings().checkForUpdates)
    }

    @Test
    fun appearanceOptionsShowAndHoldAfterARestart() {
        val app = start(appearance)
        // The light corner is sampled before Dark so the dark one can be compared with it.
        val light = app.corner()
        app.click("Dark")
        val dark = app.corner()
        assertTrue(Integer.toHexString(dark), dark != light && android.graphics.Color.luminance(dark) < 0.2f)
        app.click("Pure dark").click("Absolute dark").click("Green").click("High").click("Fast colour preset change")
        // Only with pure and absolute dark on is the corner exactly black, not just dark.
        assertEquals(android.graphics.Color.BLACK, app.corner())

        app.restart().open(appearance)
        assertEquals(android.graphics.Color.BLACK, app.corner())
        listOf("Dark", "Pure dark", "Absolute dark", "Green", "High").forEach { assertTrue(it, app.isOn(it)) }
        // Dynamic and Standard are the other theme and contrast choices, and they are off after
        // Green and High.
        assertFalse(app.isOn("Dynamic") || app.isOn("Standard") || app.isOn("Fast colour preset change"))
    }

    /**
     * Gives the colour codes of the preset buttons, such as "#FFFFFFFF", in the order texts()
     * lists them.
     */
    private fun AppDriver.presets() = texts().filter { it.startsWith("Colour preset #") }.map { it.removePrefix("Colour preset ") }

    /** What the background colour's field holds. */
    private fun AppDriver.code() = values(SemanticsProperties.EditableText).first().text

    @Test
    fun colorPresetsAreAddedRecolouredReorderedAndDeletedButTheLastOne() {
        val white = "#FFFFFFFF"
        val red = "#FFFF0000"
        // A new start has a single white preset.
        val app = start(appearance).waitUntil { presets() == listOf(white) }
        assertEquals(white, app.code())

        // A new preset is selected; its code, typed, recolours it; the field takes no 40th character
        app.click("Add a colour preset").waitUntil { presets().size == 2 }
        assertTrue(app.isOn("Colour preset ${app.presets()[1]}"))
        app.type(red).waitUntil { presets() == listOf(white, red) }
        // The field keeps 39 characters and refuses the 40-character text. The preset itself stays
        // red, as the drag below finds it by that code.
        app.type("x".repeat(39)).type("x".repeat(40))
        assertEquals("x".repeat(39), app.code())

        // Dragging red 300 px to the left moves it ahead of white.
        app.drag("Colour preset $red", -300f, 0f).waitUntil { presets() == listOf(red, white) }
        app.restart().open(appearance).waitUntil { presets() == listOf(red, white) }
        assertTrue(app.isOn("Colour preset $red") && app.code() == red)

        app.click("Colour preset $white").waitUntil { code() == white }
        app.click("Delete").waitUntil { presets() == listOf(red) }
        assertTrue(app.isOn("Colour preset $red"))
        // The last one stays: events run in turn, and the list read back after an added preset still has it
        app.click("Delete").click("Add a colour preset").waitUntil { presets().size == 2 }
        assertEquals(red, app.presets()[0])
    }

    /**
     * Checks the grid layout, file type filter, size sort and grid size on the Browse screen,
     * before and after a restart.
     */
    @Test
    fun browseSettingsLayOutFilterAndSortTheBrowseScreenForGood() {
        AllFilesAccess.granted = true
        // The files go into Robolectric's external storage, which the shadow now reports as
        // accessible.
        val storage = Environment.getExternalStorageDirectory()
        File(storage, "Emma.txt").text("Emma")
        // Dune.fb2 has 13 + 3000 = 3013 bytes, shown as "3 KB". Walden.html has 21 bytes.
        File(storage, "Dune.fb2").text("<FictionBook>" + " ".repeat(3000))
        File(storage, "Walden.html").text("<title>Walden</title>")
        // Clicking ".txt" leaves Emma.txt out of the list. After the two "Size" clicks the
        // expected order is Dune (3013 bytes) before Walden (21 bytes).
        val app = start(browse).click("Grid").click(".txt").click("Size").click("Size")
        // The first slider set to 1 gives the grid of one column that check() expects.
        app.values(SemanticsActions.SetProgress).first().action!!(1f)
        app.click("Go back").click("Go back")

        fun AppDriver.check() {
            click("Find book files on the device").waitFor("Dune.fb2")
            // The regex keeps only texts shaped like "name.ext", the file names.
            assertEquals(listOf("Dune.fb2", "Walden.html"), texts().filter { it.matches(Regex("\\w+\\.\\w+")) })
            // A grid (its labels round the size) of one column
            assertTrue(texts().toString(), texts().any { it.startsWith("3 KB,") })
            // With one column, Walden comes below Dune and not beside it.
            assertTrue(bounds("Walden.html").top > bounds("Dune.fb2").bottom)
        }
        app.check()
        app.restart().check()
    }
}
