/*
 * Runs one deferred action on `target`, picked by `kind`. Each branch casts `target` to the type
 * it needs, so pairing a kind with the wrong target type throws ClassCastException. The branches
 * handle a pending hover-exit event, traced semantics checks, showing the soft keyboard, a dialog
 * call, process lifecycle pause and stop, rebuilding provider-added toolbar items, resetting a
 * ripple host, and a content-capture diff of semantics text. Apart from the two constructor
 * values, the object keeps no state of its own, so one instance can be posted many times.
 */
package app.ui

import android.content.Context
import android.os.Trace
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentDialog
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.Toolbar
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.a
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.collections.y
import util.Exceptions

/**
 * `kind` values 0 to 6 each select a branch; any other value, negative ones included, falls
 * through to the content-capture branch at the end.
 */
class DeferredTask(
    val kind: Int,
    val target: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val view = target as AndroidComposeView
                // The flag is cleared before the event is checked, so it stays false even when the
                // check below throws.
                view.O0 = false
                // The `!!` throws NullPointerException if no event is stored.
                val hoverExitEvent = view.I0!!
                // Action 10 is the hover-exit action, as the error message below confirms; any
                // other action means a stale event and makes `error` throw IllegalStateException.
                val isHoverExit = hoverExitEvent.actionMasked == 10

                if (isHoverExit) {
                    // Dispatch the pending hover-exit event
                    view.M(hoverExitEvent)
                } else {
                    error("The ACTION_HOVER_EXIT event was not cleared.")
                }
            }

            1 -> {
                val host = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each call sits in its own trace section, and the finally blocks end every
                // section that was begun, even when the call throws.
                Trace.beginSection("measureAndLayout")
                try {
                    host.d.x(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    host.i()
                } finally {
                    Trace.endSection()
                }
                // `J` is reset only after both calls return; if either one throws, `J` stays true.
                host.J = false
            }

            2 -> {
                val view = target as View
                val imm =
                    view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                // Flag value 0 asks for the keyboard with no extra show options; the cast above
                // throws if no service object is returned.
                imm.showSoftInput(view, 0)
            }

            3 -> {
                val dialog = target as ComponentDialog
                ComponentDialog.c(dialog)
            }

            4 -> {
                val owner = target as ProcessLifecycleOwner
                // The two checks depend on each other: the first sets `u`, and the second reads
                // it. For example, with `t` = 0 and `s` = 0, a single run dispatches ON_PAUSE and
                // then ON_STOP. With `t` = 1, `s` = 0 and `u` false, nothing is dispatched.
                if (owner.t == 0) {
                    owner.u = true
                    owner.x.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.s == 0 && owner.u) {
                    owner.x.f(Lifecycle.Event.ON_STOP)
                    // `v` is set only after ON_STOP has been dispatched.
                    owner.v = true
                }
            }

            5 -> {
                val toolbar = target as Toolbar
                // Remove the items added by menu providers, let the providers run again
                // and remember which items are new
                for (item in toolbar.c0)
                    // `c0` holds the items the last run found to be new, so only those are
                    // removed; items from any other source stay in the menu.
                    toolbar.n().removeItem(item.itemId)
                toolbar.n()
                val oldVisibleItems = ArrayList<MenuItem>()
                (toolbar.n()).apply {
                    for (i in 0 until this.size()) {
                        oldVisibleItems.add(this.getItem(i))
                    }
                }
                SupportMenuInflater(toolbar.context)

                for (provider in toolbar.b0.b) {
                    provider.b()
                }
                val newVisibleItems = ArrayList<MenuItem>()
                (toolbar.n()).apply {
                    for (i in 0 until this.size()) {
                        newVisibleItems.add(this.getItem(i))
                    }
                }
                // `removeAll` uses equality, so only items that did not exist before the providers
                // ran are kept. For example, if the menu holds A and `c0` holds B, then B is
                // removed, old = [A], the providers add B and C, and `c0` becomes [B, C].
                newVisibleItems.removeAll(oldVisibleItems)
                toolbar.c0 = newVisibleItems
            }

            6 -> {
                val host = target as RippleHostView
                // The safe call skips `setState` when `s` is null, but `v` is cleared either way.
                host.s?.setState(RippleHostView.y)
                host.v = null
            }

            else -> {
                val view = target as AndroidContentCaptureManager
                // Nothing happens, and `H` is not reset, while `d()` returns false.
                if (!view.d()) {
                    return
                }

                val root = view.s
                // These calls run before the diff so that `o` and `l` get the current root value
                // together with the previous snapshot in `G`, before `G` is replaced at the end.
                root.x(true)

                view.o(root.G.a(), view.G)
                view.l(root.G.a(), view.G)

                val currentSemanticsNodes = view.b()
                // The map keeps parallel arrays: `a` holds one Long per group of eight slots, `b`
                // holds the keys and `c` holds the values, all indexed by (group shl 3) + byte.
                val ids1 = currentSemanticsNodes.b
                val oldMap = view.F
                val metadata = currentSemanticsNodes.a
                val last = metadata.size - 2
                // Walk the occupied slots of the map, group by group
                if (last >= 0) {
                    for (i in 0..last) {
                        var slot = metadata[i]
                        // A whole group is skipped unless it passes this constant-mask test;
                        // groups that pass are scanned one byte at a time.
                        if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                            // The result is 8 for every group before `last` and 7 for `last`
                            // itself. For i < last, (i - last).inv() is non-negative, so ushr 31
                            // gives 0. For i == last, 0.inv() is -1, so ushr 31 gives 1. For
                            // example, with a metadata size of 3, group 0 scans slots 0 to 7 and
                            // group 1 scans slots 8 to 14.
                            val bitCount = 8 - (i - last).inv().ushr(31)
                            for (j in 0 until bitCount) {
                                // After each right shift by 8, the low byte belongs to the next
                                // slot. A byte below 128 has its high bit clear and counts as
                                // occupied, so its key is read; for example, i = 1 and j = 2 gives
                                // key index 10.
                                if ((slot and 0xffL) < 128L) {
                                    val keyIndex = (i shl 3) + j
                                    val id = ids1[keyIndex]

                                    // `F` still holds the copies from the previous run at this
                                    // point, which is why it is cleared and refilled only after
                                    // this loop.
                                    val oldNode = oldMap[id] as SemanticsNodeCopy?
                                    val newAdjustedNode =
                                        (currentSemanticsNodes[id] as SemanticsNodeWithAdjustedBounds?)?.a
                                            ?: throw Exceptions.create("no value for specified key")

                                    val newSemanticsConfiguration = newAdjustedNode.d
                                    val virtualId = newAdjustedNode.g
                                    val properties = newSemanticsConfiguration.s

                                    // A node with no earlier copy reports its text whenever the
                                    // text key is among its properties. A node that was seen
                                    // before reports its text only if the joined text differs from
                                    // the copy's.
                                    if (oldNode == null) {
                                        val keys = properties.b
                                        val propertyMetadata = properties.a
                                        val lastProperty = propertyMetadata.size - 2
                                        if (lastProperty >= 0) {
                                            for (p in 0..lastProperty) {
                                                var propertySlot = propertyMetadata[p]
                                                if (propertySlot.inv() shl 7 and propertySlot and -9187201950435737472L != -9187201950435737472L) {
                                                    val propertyCount = 8 - (p - lastProperty).inv().ushr(31)
                                                    for (q in 0 until propertyCount) {
                                                        if ((propertySlot and 0xffL) < 128L) {
                                                            val key = keys[(p shl 3) + q] as SemanticsPropertyKey<*>
                                                            val textKey = SemanticsProperties.z
                                                            // Of all the property keys walked, only
                                                            // `SemanticsProperties.z` leads to a `view.m` call;
                                                            // the rest are passed over.
                                                            if (key == textKey) {
                                                                val newText =
                                                                    a(newSemanticsConfiguration, textKey) as List<AnnotatedString>?
                                                                val newTextString =
                                                                    if (newText != null) y(newText) else null

                                                                view.m(
                                                                    newTextString.toString(),
                                                                    virtualId
                                                                )
                                                            }
                                                        }
                                                        propertySlot = propertySlot shr 8
                                                    }
                                                    if (propertyCount != 8) break
                                                }
                                                if (p == lastProperty) {
                                                    break
                                                }
                                            }
                                        }
                                    } else {
                                        val keys = properties.b
                                        val propertyMetadata = properties.a
                                        val lastProperty = propertyMetadata.size - 2
                                        if (lastProperty >= 0) {
                                            for (p in 0..lastProperty) {
                                                var propertySlot = propertyMetadata[p]
                                                if (propertySlot.inv() shl 7 and propertySlot and -9187201950435737472L != -9187201950435737472L) {
                                                    val propertyCount = 8 - (p - lastProperty).inv().ushr(31)
                                                    for (q in 0 until propertyCount) {
                                                        if ((propertySlot and 0xffL) < 128L) {
                                                            val key = keys[(p shl 3) + q] as SemanticsPropertyKey<*>
                                                            val textKey = SemanticsProperties.z
                                                            if (key == textKey) {
                                                                val oldText =
                                                                    a(oldNode.a, textKey) as List<AnnotatedString>?
                                                                val oldTextString =
                                                                    if (oldText != null) y(oldText) else null

                                                                val newText =
                                                                    a(newSemanticsConfiguration, textKey) as List<AnnotatedString>?
                                                                val newTextString =
                                                                    if (newText != null) y(newText) else null

                                                                // The comparison uses String equality after both
                                                                // lists are joined by `y`, so a change to the list
                                                                // that leaves the joined string the same is not
                                                                // reported.
                                                                if (oldTextString != newTextString)
                                                                    view.m(
                                                                        newTextString.toString(),
                                                                        virtualId
                                                                    )
                                                            }
                                                        }
                                                        propertySlot = propertySlot shr 8
                                                    }
                                                    if (propertyCount != 8) break
                                                }
                                                if (p == lastProperty) {
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                slot = slot shr 8
                            }
                            if (bitCount != 8) break
                        }
                        if (i == last) {
                            break
                        }
                    }
                }

                // `F` is emptied and rebuilt from the current nodes only after the diff, so the
                // next run compares against this run's state.
                oldMap.c()
                val currentSemanticsNodes1 = view.b()
                val ids2 = currentSemanticsNodes1.b
                val values = currentSemanticsNodes1.c
                val metadata1 = currentSemanticsNodes1.a
                val last2 = metadata1.size - 2
                if (last2 >= 0) {
                    for (i in 0..last2) {
                        var slot = metadata1[i]
                        if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                            val bitCount = 8 - (i - last2).inv().ushr(31)
                            for (j in 0 until bitCount) {
                                if ((slot and 0xffL) < 128L) {
                                    val keyIndex = (i shl 3) + j
                                    val id = ids2[keyIndex]
                                    // This uses a plain cast, unlike the nullable lookup in the
                                    // diff loop, because every occupied slot is read straight from
                                    // the values array.
                                    val value = values[keyIndex] as SemanticsNodeWithAdjustedBounds

                                    oldMap.h(
                                        id,
                                        SemanticsNodeCopy(value.a, view.b())
                                    )
                                }
                                slot = slot shr 8
                            }
                            if (bitCount != 8) break
                        }
                        if (i == last2) {
                            break
                        }
                    }
                }

                // `G` gets a fresh copy of the root value, which is passed to `o` and `l` on the
                // next run.
                view.G = SemanticsNodeCopy(root.G.a(), view.b())

                // `H` is cleared only when the whole branch finishes; the early return above
                // leaves it unchanged.
                view.H = false
            }
        }
    }
}
