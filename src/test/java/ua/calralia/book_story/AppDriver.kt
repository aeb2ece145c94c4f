package ua.calralia.book_story

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ua.calralia.book_story.ui.main.MainActivity

/**
 * Test helper: starts MainActivity as Android would (the manifest's Application first), lets Compose settle and
 * reads or clicks the screen through its semantics tree.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class AppDriver {
    var controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: Activity get() = controller.get()

    fun settle(): AppDriver = apply {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric draws no frames, where Compose lays out: do it as Compose's own test rule does
            findRoot(activity.window.decorView)?.measureAndLayoutForTest()
        }
    }

    /** Every text and content description on screen, top to bottom. */
    fun texts(): List<String> = nodes().flatMap { node ->
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
    }

    /** Clicks the innermost clickable node that shows [text] (or has it as content description) or holds a child that does. */
    fun click(text: String): AppDriver = apply {
        val node = nodes().first { it.showsText(text) }
        var clickable: SemanticsNode? = node
        while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) {
            clickable = clickable.parent
        }
        checkNotNull(clickable) { "Nothing clickable shows $text" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    fun restart(): AppDriver = apply {
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    private fun SemanticsNode.showsText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    private fun nodes(): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: return emptyList()
        val result = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            result.add(node)
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return result
    }

    private fun findRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
