/*
 * Robolectric tests that change reading options on the Reader settings page or in the reader's own
 * sheet, then open a book and check the result on screen. The checks cover the laid-out text's
 * style and bounds, window attributes and pixels drawn from the window. read() puts a one-chapter
 * book into the test database and navigates the app's reader to it. layout() and style() read back
 * the layout the reader gave a text, and click() picks one of several same-named choices by its
 * position. Three tests run their checks again after app.restart(), so those choices must be
 * saved.
 */
package ua.calralia.book_story.ui.settings

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ua.calralia.book_story.AppDriver
import ua.calralia.book_story.data.TestData
import ua.calralia.book_story.data.TestData.Companion.text
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.library.book.BookWithCover
import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.use_case.book.GetBooks
import ua.calralia.book_story.domain.use_case.book.InsertBook
import ua.calralia.book_story.ui.main.MainModel
import ua.calralia.book_story.ui.reader.ReaderModel
import ua.calralia.book_story.ui.reader.ReaderScreen

/** A very tall screen, so that the Reader settings page shows all of its options. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h6000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReaderSettingsTest {
    /**
     * Gives read() its book repository; close() closes its database after every test.
     */
    private val data = TestData()

    @After
    fun close() {
        // The app is quit before the database closes, because the reader loads the books that
        // read() inserts into it.
        AppDriver.quit()
        data.database.close()
    }

    /**
     * The text of the first body paragraph read() writes. It is the reader's wait condition, and
     * most style and bound checks read this paragraph.
     */
    private val paragraph = "Economy paragraph 1."

    /** Adds a book of a chapter of [paragraphs] paragraphs after [image] html, and opens it in the reader. */
    private fun AppDriver.read(paragraphs: Int = 5, image: String = ""): AppDriver = apply {
        // With paragraphs = 2 the file holds "<html><body><h1>Economy</h1><p>Economy paragraph
        // 1.</p><p>Economy paragraph 2.</p></body></html>", and any image HTML comes before the
        // heading.
        val file = File(activity.filesDir, "walden.html").text("<html><body>$image<h1>Economy</h1>" +
            (1..paragraphs).joinToString("") { "<p>Economy paragraph $it.</p>" } + "</body></html>")
        // The id is found again by title. A test that calls read() twice has two books named
        // Walden, and first() takes whichever GetBooks lists first.
        val id = runBlocking {
            InsertBook(data.bookRepository).execute(BookWithCover(Book(title = "Walden", author = null, description = null,
                filePath = file.path, coverImage = null), null))
            GetBooks(data.bookRepository).execute("Walden").first().id
        }
        // ViewModelProvider on the same activity returns the Navigator the app itself holds, so
        // this navigation is the app's own.
        ViewModelProvider(activity as ComponentActivity)[Navigator::class.java].navigate(ReaderScreen(id))
        // Waits until the first paragraph shows and ReaderModel has stopped loading, so the style
        // and bounds checks below see the laid-out book.
        waitUntil { paragraph in texts() && !ViewModelProvider(activity as ComponentActivity)[ReaderModel::class.java].state.value.isLoading }
    }

    /** How the text [text] is laid out. */
    private fun AppDriver.layout(text: String) = values(SemanticsActions.GetTextLayoutResult)
        .map { action -> mutableListOf<TextLayoutResult>().also { action.action!!(it) }.single() }
        .first { it.layoutInput.text.text == text }.layoutInput

    /**
     * layout() runs every GetTextLayoutResult action, each of which fills in one result, and keeps
     * the one whose whole text equals the given text. The text must therefore be a whole Text
     * node, such as the "Economy" heading.
     */
    private fun AppDriver.style(text: String): TextStyle = layout(text).style

    /**
     * Searches the view tree depth-first from the decor view for the first ViewRootForTest, the
     * Compose host. If there is none, !! throws.
     */
    private fun AppDriver.composeView(): View {
        fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        return root(activity.window.decorView)!!.view
    }

    /** Clicks the [index]th clickable from the top that shows [label] (the same choice shows in several options). */
    private fun AppDriver.click(label: String, index: Int): AppDriver = apply {
        // Collects unmerged semantics nodes whose Text holds exactly the label and sorts them from
        // the top. The index is zero-based, so "End", 1 is the second "End", and a missing one
        // throws.
        var node = (composeView() as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
            .sortedBy { it.boundsInRoot.top }[index]
        // The label's text node is often inside the clickable, so the walk climbs to the nearest
        // ancestor with OnClick. At the root, parent!! throws.
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /**
     * Changes options on the settings page and expects every one of them in the reader, before and
     * after a restart.
     */
    @Test
    fun readerSettingsPageChangesHowTheReaderShowsTheTextForGood() {
        // The second "End" from the top is the choice that check() expects on the chapter heading.
        val app = AppDriver.pastStart().more("Settings").click("Font, text and reading")
            .click("Serif").click("Medium").click("Italic").click("Center").click("End", 1).click("Double-tap to translate")
            .click("Progress bar")
        // Font size, letter spacing, line height, paragraph height and indentation
        app.values(SemanticsActions.SetProgress).zip(listOf(20f, 5f, 6f, 30f, 2f)).forEach { (slider, value) -> slider.action!!(value) }
        // Lets the slider changes apply before check() opens a book.
        app.settle()

        // Opens a new book each time it runs, so the restart check reads the saved settings and
        // not state from the earlier run.
        fun AppDriver.check() {
            val style = read().style(paragraph)
            assertEquals(FontFamily.Serif, style.fontFamily)
            assertEquals(FontWeight.Medium, style.fontWeight)
            assertEquals(FontStyle.Italic, style.fontStyle)
            assertEquals(TextAlign.Center, style.textAlign)
            assertEquals(20.sp, style.fontSize)
            assertEquals(0.05f, style.letterSpacing.value, 0.001f)
            assertEquals(26.sp, style.lineHeight)
            assertEquals(12.sp, style.textIndent!!.firstLine)
            assertEquals(TextAlign.End, style("Economy").textAlign)
            val density = activity.resources.displayMetrics.density
            // Paragraph height is the pixel gap from paragraph 1's bottom to paragraph 2's top. It
            // is 30 dp times density, with a 2 px tolerance.
            assertEquals(30 * density, bounds("Economy paragraph 2.").top - bounds(paragraph).bottom, 2f)
            // The progress (the whole book shows) under the text, with the menus hidden
            assertTrue(texts().toString(), "100%" in texts() && "Walden" !in texts())
            // A double-tap translation cannot be seen here, so the check reads the saved flag from
            // MainModel.
            assertEquals(true, ViewModelProvider(activity as ComponentActivity)[MainModel::class.java].state.value.doubleClickTranslation)
        }
        app.check()
        app.restart().check()
    }

    /**
     * The reader's sheet applies changes with no restart: each click is followed at once by a
     * style check.
     */
    @Test
    fun theReaderSheetsReaderTabChangesTheTextAtOnce() {
        val app = AppDriver.pastStart().read().click(paragraph).click("Reader settings").click("Reader")
        app.click("Monospace")
        assertEquals(FontFamily.Monospace, app.style(paragraph).fontFamily)
        app.click("Justify")
        assertEquals(TextAlign.Justify, app.style(paragraph).textAlign)
        // Justify is set for the body text only. The heading keeps its own alignment.
        assertFalse(app.style("Economy").textAlign == TextAlign.Justify)
    }

    /**
     * Checks padding, brightness, orientation, highlighting, the perception expander and the
     * fullscreen and fast-scroll options in the reader.
     */
    @Test
    fun paddingScreenReadingSpeedAndMiscOptionsShowInTheReaderForGood() {
        val app = AppDriver.pastStart().more("Settings").click("Font, text and reading")
            .click("Custom screen brightness").click("Landscape").click("Perception expander").click("Highlighted reading").click("Fullscreen").click("Keep screen on")
            .click("Hide bars on fast scroll")
        // Side and vertical padding, brightness, the perception expander's padding and thickness
        app.values(SemanticsActions.SetProgress).drop(11).zip(listOf(30f, 40f, 20f, 10f, 4f)).forEach { (slider, value) -> slider.action!!(value) }
        app.settle()

        fun AppDriver.check() {
            // With 400 paragraphs the book runs past the screen, so the drag below has something
            // to scroll.
            read(400)
            val density = activity.resources.displayMetrics.density
            // Side padding is measured as the paragraph's left edge in pixels, 30 dp times
            // density, within 1 px.
            assertEquals(30 * density, bounds(paragraph).left, 1f)
            assertTrue(bounds("Economy").top >= 40 * density)
            assertEquals(0.2f, activity.window.attributes.screenBrightness)
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
            assertFalse(composeView().keepScreenOn)
            // Highlighted reading shows as a SemiBold span in the paragraph's annotated text.
            assertTrue(layout(paragraph).text.spanStyles.any { it.item.fontWeight == FontWeight.SemiBold })
            // The expander's line, 10 dp in, on the background
            val bitmap = screen()
            // Both pixels are at mid-height. The pixel 2 px from the edge is background; the one
            // 10 dp in lies on the expander's line, so they differ.
            assertNotEquals(bitmap.getPixel(2, bitmap.height / 2), bitmap.getPixel((10 * density).toInt(), bitmap.height / 2))
            // Robolectric reports no system bars to hide: the setting is what shows
            assertTrue(ViewModelProvider(activity as ComponentActivity)[MainModel::class.java].state.value.fullscreen)
            // The menus stay on a fast scroll
            click("Economy paragraph 20.").drag("Economy paragraph 20.", 0f, -600f)
            assertTrue("Walden" in texts())
        }
        app.check()
        app.restart().check()
    }

    /** The window's pixels, as the screen shows them. */
    private fun AppDriver.screen(): Bitmap = activity.window.decorView.let { view ->
        Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * Checks the progress bar's font size, image colour, width and alignment, the background
     * preset and swipe direction, before and after a restart.
     */
    @Test
    fun progressBarReadingModeImageAndColourOptionsShowInTheReaderForGood() {
        // The fourth "End" from the top is the choice that check() expects on the image, which it
        // finds at the text's end.
        val app = AppDriver.pastStart().more("Settings").click("Font, text and reading")
            .click("Progress bar").click("On").click("Grayscale").click("End", 3)
        // The progress bar's font size, the images' width
        app.values(SemanticsActions.SetProgress).let { it[6].action!!(16f); it[9].action!!(50f) }
        app.settle()
        // The PNG goes into filesDir next to walden.html, and the img tag names it by its bare
        // file name.
        val red = File(app.activity.filesDir, "red.png").apply { writeBytes(TestData.png(color = Color.RED)) }
        fun AppDriver.open() = read(400, "<img src=\"${red.name}\">")

        // "#FF0000FF" is read as ARGB, which makes an opaque blue background; check() expects
        // Color.BLUE. It is set only once, so the check after the restart relies on the saved
        // preset.
        app.open().click(paragraph).click("Reader settings").click("Colors").type("#FF0000FF").waitFor("Colour preset #FF0000FF")
        fun AppDriver.check() {
            // The first text ending in "%" is the progress bar's label.
            assertEquals(16.sp, style(texts().first { it.endsWith("%") }).fontSize)
            // The image: grey, half the text's width, at its end; blue around it
            val y = bounds("Economy").top.toInt() / 2
            // A quarter of the width is left of the image, which sits at the end. Three quarters
            // of the width is on the image.
            val pixels = screen().run { listOf(getPixel(width / 4, y), getPixel(width * 3 / 4, y)) }
            assertEquals(Color.BLUE, pixels[0])
            // Grayscale turns the red image grey: red equals blue, and the value is neither 0 nor
            // 255.
            assertTrue(Integer.toHexString(pixels[1]), Color.red(pixels[1]) == Color.blue(pixels[1]) && Color.red(pixels[1]) in 1..254)
            // A swipe to the left scrolls the text forward
            val listState = ViewModelProvider(activity as ComponentActivity)[ReaderModel::class.java].state.value.listState
            drag("Economy paragraph 3.", -300f, 0f)
            assertTrue(listState.firstVisibleItemIndex > 0)
        }
        app.check()
        // After the restart a new book is opened, and the saved settings must give the same
        // results.
        app.restart().open().check()
    }
}
