/*
 * Lets a Float-based slider edit a whole-number setting. The Int value is converted to Float going
 * in and rounded back going out, and the steps are set so the thumb stops only at whole numbers.
 */
package ua.calralia.book_story.presentation.core.components.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A setting of a whole number in [valueRange]: its [title] and [valueText] over a slider.
 */
@Composable
fun SliderWithTitle(value: Int, valueRange: IntRange, title: String, valueText: String, onValueChange: (Int) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 18.dp, vertical = 8.dp)) {
        Row {
            Text(text = title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // The caller formats valueText, so units and wording are its own and need not equal
            // value.
            Text(text = valueText, style = MaterialTheme.typography.bodyLarge)
        }
        Slider(
            value = value.toFloat(),
            onValueChange = { onValueChange(it.roundToInt()) },
            valueRange = valueRange.first.toFloat()..valueRange.last.toFloat(),
            steps = valueRange.last - valueRange.first - 1
        )
    }
}
