package ui.colorpicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

// kind 0, 1 and 2 set the red, green and blue channel of a Color state;
// any other kind stores the text unless it grows past 40 characters.
class ColorSliderCallback(
    val kind: Int,
    val state: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            // A cast fails with ClassCastException if the state does not hold a Color or the value
            // passed is not a Float.
            0 -> state.value = (state.value as Color).copy(red = it as Float)
            1 -> state.value = (state.value as Color).copy(green = it as Float)
            2 -> state.value = (state.value as Color).copy(blue = it as Float)
            else -> {
                val text = it as String
                // Text can grow up to 39 characters, and a value already past that can still
                // shrink: with 45 stored, 44 is taken and 46 refused.
                if (text.length < 40 || text.length <= (state.value as String).length) {
                    state.value = text
                }
            }
        }
    }
}
