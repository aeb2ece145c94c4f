/*
 * Renders a titled row of buttons from a list of ButtonItem. Each item's own selected flag picks
 * its colours, and a tap reports the tapped item to onClick. No selection state lives here, so the
 * caller must pass in an updated list for a new selection to show.
 */
package ua.calralia.book_story.presentation.core.components.settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.calralia.book_story.domain.ui.ButtonItem

/**
 * A setting with one of a few values: its [title] over a row of [buttons], the selected one filled.
 */
@Composable
fun SegmentedButtonWithTitle(title: String, buttons: List<ButtonItem>, onClick: (ButtonItem) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 18.dp, vertical = 8.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(bottom = 8.dp))
        Row {
            // The shape is worked out per index so that only the two outer ends of the row are
            // rounded.
            buttons.forEachIndexed { index, item ->
                val start = if (index == 0) 50 else 0
                val end = if (index == buttons.lastIndex) 50 else 0
                SegmentedButtonItem(
                    item = item,
                    enabled = true,
                    shape = RoundedCornerShape(start, end, end, start),
                    colors = SegmentedButtonDefaults.colors(),
                    onClick = { onClick(item) }
                )
            }
        }
    }
}

/**
 * One button of the row: a selectable Surface whose container, content and 1 dp border colours
 * each come from the active or the inactive half of colors, chosen by item.selected.
 */
@Composable
fun SegmentedButtonItem(
    item: ButtonItem,
    enabled: Boolean,
    shape: RoundedCornerShape,
    colors: SegmentedButtonColors,
    onClick: () -> Unit
) {
    // The Surface overload taking selected also gives the button selectable semantics, so
    // accessibility services report which value is chosen.
    Surface(
        selected = item.selected,
        onClick = onClick,
        enabled = enabled,
        shape = shape,
        color = if (item.selected) colors.activeContainerColor else colors.inactiveContainerColor,
        contentColor = if (item.selected) colors.activeContentColor else colors.inactiveContentColor,
        border = BorderStroke(1.dp, if (item.selected) colors.activeBorderColor else colors.inactiveBorderColor)
    ) {
        // Each item carries its own textStyle, so buttons in one row may be styled differently.
        Text(text = item.title, style = item.textStyle, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
    }
}
