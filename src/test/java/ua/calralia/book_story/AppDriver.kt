package ua.calralia.book_story

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.calralia.book_story.data.local.data_store.DataStoreConstants
import ua.calralia.book_story.data.local.data_store.DataStoreImpl
import ua.calralia.book_story.data.repository.DataStoreRepositoryImpl
import ua.calralia.book_story.domain.use_case.data_store.SetDatastore
import ua.calralia.book_story.ui.main.MainActivity

/**
 * Test helper: starts MainActivity as Android would (the manifest's Application first), lets Compose settle and
 * reads or clicks the screen through its semantics tree.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppDriver {
    /** Windows that activities of earlier tests left open: not this app's screen. */
    private val staleWindows = windows().toMutableSet()
    var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: Activity get() = controller.get()

    init {
        current = this
    }

    fun settle(): AppDriver = apply {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric draws no frames, where Compose lays out: do it as Compose's own test rule does
            roots().forEach { it.measureAndLayoutForTest() }
        }
    }

    /** Settles until [condition] holds (work on other threads, such as reading files, takes real time). */
    fun waitUntil(condition: AppDriver.() -> Boolean): AppDriver = apply {
        repeat(100) { if (condition()) return@apply; Thread.sleep(20); settle() }
        error("Waited in vain; the screen shows ${texts()}")
    }

    fun waitFor(text: String): AppDriver = waitUntil { text in texts() }

    /** Opens [screen] from the navigation bar's "More" sheet. */
    fun more(screen: String): AppDriver = click("More").click(screen)

    /** Types [text] into the text field on screen. */
    fun type(text: String): AppDriver = apply {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(text))
        settle()
    }

    /** Every text and content description on screen, the top window's first, each top to bottom. */
    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** Clicks the innermost clickable node that shows [text] (or has it as content description) or holds one. */
    fun click(text: String): AppDriver = apply {
        clickable(text, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun longClick(text: String): AppDriver = apply {
        clickable(text, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        settle()
    }


    /** Whether the node that shows [text], or the selectable or toggleable one that holds it, is selected or on. */
    fun isOn(text: String): Boolean {
        var node: SemanticsNode? = nodes().first { it.showsText(text) }
        while (node != null && SemanticsProperties.Selected !in node.config && SemanticsProperties.ToggleableState !in node.config) {
            node = node.parent
        }
        val config = checkNotNull(node) { "Nothing selectable shows $text" }.config
        return config.getOrNull(SemanticsProperties.Selected) ?: (config[SemanticsProperties.ToggleableState] == ToggleableState.On)
    }

    /** Where the node that shows [text] is, in window pixels. */
    fun bounds(text: String): Rect = nodes().first { it.showsText(text) }.boundsInWindow

    /** Drags the node that shows [text] by ([dx], [dy]) pixels, as a finger does, in small steps. */
    fun drag(text: String, dx: Float, dy: Float): AppDriver = apply {
        val start = bounds(text).center
        val view = activity.window.decorView
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            view.dispatchTouchEvent(
                MotionEvent.obtain(time, time + step * 16L, action, start.x + dx * step / 20, start.y + dy * step / 20, 0)
            )
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            roots().forEach { it.measureAndLayoutForTest() }
        }
        touch(MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, 20)
        settle()
    }

    /** The values of [key] on screen, the top window's first, each top to bottom. */
    fun <T> values(key: SemanticsPropertyKey<T>): List<T> = nodes().mapNotNull { it.config.getOrNull(key) }

    private fun clickable(text: String, action: SemanticsPropertyKey<*>): SemanticsNode {
        var clickable: SemanticsNode? = nodes().firstOrNull { it.showsText(text) } ?: error("No \"$text\" in ${texts()}")
        while (clickable != null && clickable.config.getOrNull(action) == null) clickable = clickable.parent
        return checkNotNull(clickable) { "Nothing clickable shows $text" }
    }

    fun restart(): AppDriver = apply {
        // Settings and database writes run on other threads and end with the activity's view models: let them land
        repeat(10) { Thread.sleep(20); settle() }
        controller.pause().stop().destroy()
        staleWindows += windows()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    private fun SemanticsNode.showsText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun nodes(): List<SemanticsNode> {
        val result = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            result.add(node)
            node.children.forEach(::walk)
        }
        roots().forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return result
    }

    /** The Compose roots of the app's windows (dialogs and sheets have their own), the one on top first. */
    private fun roots(): List<ViewRootForTest> = windows().reversed().filter { it !in staleWindows }.mapNotNull(::findRoot)

    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    companion object {
        private var current: AppDriver? = null

        /**
         * Ends the test's app and lets its last work run: Robolectric drops what is still queued on the main looper
         * when a test ends, and Compose's dispatcher, which waits for a task it queued, then stalls in later tests.
         */
        fun quit() {
            current?.apply { controller.pause().stop().destroy(); settle() }
            current = null
        }

        /** Starts the app as after the first launch, past the Start screen. */
        fun pastStart(): AppDriver = runBlocking {
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            SetDatastore(DataStoreRepositoryImpl(DataStoreImpl(RuntimeEnvironment.getApplication(), scope)))
                .execute(DataStoreConstants.SHOW_START_SCREEN, false)
            scope.coroutineContext.job.cancelAndJoin()
            AppDriver().settle()
        }
    }
}
