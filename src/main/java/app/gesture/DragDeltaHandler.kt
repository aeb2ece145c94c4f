/*
 * Adds each drag delta to a shared float state and ignores the pointer change itself; mode picks
 * whether the sum is clamped.
 */
package app.gesture

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputChange

class DragDeltaHandler(val state: MutableFloatState, val mode: Int) :
    Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, delta: Float) {
        when (mode) {
            0 -> {
                // Mode 0 keeps the value from dropping below zero
                state.floatValue = (state.floatValue + delta).coerceAtLeast(0f)
            }
            else -> {
                // Other modes add without a bound, so a value of 3 with a delta of -5 becomes -2.
                state.floatValue = state.floatValue + delta
            }
        }
    }
}
