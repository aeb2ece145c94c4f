/*
 * Turns a SelectionLayout into a Selection in one of two modes. Mode 0 builds a fresh selection
 * straight from the layout's two ends. Other modes reuse the layout's previous selection and
 * recompute only one boundary. When there is no previous selection, they fall back to the
 * companion c adjustment.
 */
package selection

import androidx.compose.foundation.text.selection.CrossStatus
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionLayout
import androidx.compose.foundation.text.selection.b
import androidx.compose.foundation.text.selection.e

/**
 * Selection adjustment picked by [mode]: 0 maps the raw handle offsets to anchors, any other value
 * updates the moved boundary of the previous selection.
 */
internal class SelectionAdjuster(
    val mode: Int,
) : SelectionAdjustment {

    override fun adjust(layout: SelectionLayout): Selection {
        return when (mode) {
            0 -> adjustByCharacter(layout)
            else -> adjustByWord(layout)
        }
    }

    /**
     * Finds CharacterOffsets based on previous selection and SelectionLayout.
     */
    private fun adjustByWord(layout: SelectionLayout): Selection {
        val previousSelection = layout.c()
        return if (previousSelection == null) {
            SelectionAdjustment.Companion.c.adjust(layout)
        } else {
            val isStartHandle = layout.a()
            val startCharacterOffset = previousSelection.a
            val endCharacterOffset = previousSelection.b
            val startInfo: Selection.AnchorInfo
            val endInfo: Selection.AnchorInfo
            val initialOffset: Selection.AnchorInfo
            val updatedOffset: Selection.AnchorInfo

            // The side that did not move is copied from previousSelection, so its anchor stays
            // exactly as it was.
            if (isStartHandle) {
                initialOffset = startCharacterOffset
                updatedOffset = b(layout, layout.h(), startCharacterOffset)
                startInfo = updatedOffset
                endInfo = previousSelection.b
            } else {
                initialOffset = endCharacterOffset
                updatedOffset = b(layout, layout.k(), endCharacterOffset)
                startInfo = previousSelection.a
                endInfo = updatedOffset
            }

            // Only rebuild the selection when the moved boundary actually changed
            if (updatedOffset != initialOffset) {
                // && binds tighter than ||, so COLLAPSED counts as crossed only when start's b
                // exceeds end's. For example, b values 7 and 3 give true, while 3 and 7 give
                // false.
                val isCrossed = layout.l() == CrossStatus.CROSSED ||
                    layout.l() == CrossStatus.COLLAPSED && startInfo.b > endInfo.b
                e(Selection(startInfo, endInfo, isCrossed), layout)
            } else {
                // When the boundary did not change, the previous selection is returned as it is,
                // without being passed through e.
                previousSelection
            }
        }
    }

    /**
     * Finds CharacterOffsets based on handles crossing and SelectionLayout.
     */
    private fun adjustByCharacter(layout: SelectionLayout): Selection {
        val selectableId = layout.h().c
        val endSelectableId = layout.k().d
        // Here COLLAPSED counts as not crossed, unlike in the word path above.
        val isCrossed = layout.l() == CrossStatus.CROSSED

        return Selection(
            layout.h().a(selectableId),
            layout.k().a(endSelectableId),
            isCrossed,
        )
    }
}
