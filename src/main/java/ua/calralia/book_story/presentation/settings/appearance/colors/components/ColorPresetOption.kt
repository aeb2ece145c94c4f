/*
 * Edits the reader's colour presets held in SettingsModel's state. The outer composable reads that
 * state and draws one reorderable tile per preset plus an add button in a horizontal row. Below
 * the row it draws two ColorPicker blocks and two action buttons for the selected preset. Each
 * change goes back as a SettingsEvent or through the imported action helpers. Dragging sends
 * OnReorderColorPresets on every move and OnConfirmReorderColorPresets when the drag ends.
 * ColorPicker keeps its own slider and text state and reports a colour only when a slider is
 * released or the typed code parses.
 */
package ua.calralia.book_story.presentation.settings.appearance.colors.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.settings.colors.AddColorPresetAction
import app.settings.colors.ColorPresetActionLambda
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.reader.ColorPreset
import ua.calralia.book_story.presentation.core.components.common.VectorIconButton
import ua.calralia.book_story.ui.settings.SettingsEvent
import ua.calralia.book_story.ui.settings.SettingsModel
import ua.calralia.book_story.ui.settings.SettingsState
import ui.colorpicker.ColorSliderCallback

/**
 * The reader's colour presets: a row of them to select, drag into another order and add to, and the colour pickers,
 * shuffle and delete of the selected one.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColorPresetOption() {
    // viewModel() returns the SettingsModel scoped to the current ViewModelStoreOwner, so this
    // option shares it with anything else under that owner.
    val settingsModel = viewModel<SettingsModel>()
    // collectAsState keeps the value in a MutableState, the type ColorPresetActionLambda takes
    val state = settingsModel.state.collectAsState() as MutableState<SettingsState>
    // With no selected preset the composable emits nothing at all, not even the title or the
    // preset row.
    val selectedColorPreset = state.value.selectedColorPreset ?: return
    // The LazyRow and the reorder state must share this one list state, because the reorder
    // library reads item positions from it.
    val listState = rememberLazyListState()
    // Called on each swap during a drag with the two items' indices in the row. The presets come
    // first in the row, so these indices match positions in colorPresets; dragging the first tile
    // past the second sends (0, 1).
    val reorderableState = rememberReorderableLazyListState(listState) { from, to ->
        settingsModel.onEvent(SettingsEvent.OnReorderColorPresets(from.index, to.index))
    }
    // Read here during composition because MaterialTheme can only be read in composable code and
    // the add button's onClick is not composable; these colours are handed to
    // AddColorPresetAction.
    val newBackgroundColor = MaterialTheme.colorScheme.background
    val newTextColor = MaterialTheme.colorScheme.onBackground

    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        Text(
            text = stringResource(id = R.string.color_preset_option),
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.padding(horizontal = 18.dp)
        )
        LazyRow(
            state = listState,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Keys are preset ids: Compose needs them unique within the row, and ReorderableItem
            // uses the same key to follow a tile while it moves. With a single preset the drag
            // handle is off, so a lone tile cannot be dragged. Clicking a tile sends
            // OnSelectColorPreset with its id.
            items(state.value.colorPresets, key = { it.id }) { colorPreset ->
                ReorderableItem(reorderableState, key = colorPreset.id) { isDragging ->
                    ColorPresetOption(
                        colorPreset = colorPreset,
                        selected = colorPreset.id == selectedColorPreset.id,
                        isDragging = isDragging,
                        draggable = state.value.colorPresets.size > 1,
                        onClick = { settingsModel.onEvent(SettingsEvent.OnSelectColorPreset(colorPreset.id)) },
                        onDragStopped = { settingsModel.onEvent(SettingsEvent.OnConfirmReorderColorPresets) }
                    )
                }
            }
            // The add button is a plain item after the presets and is not wrapped in
            // ReorderableItem, so it has no drag handle.
            item {
                VectorIconButton(icon = Icons.Default.Add, contentDescription = R.string.add_color_preset) {
                    // Color.value is the colour's packed ULong form, converted to Long before it
                    // is passed on.
                    AddColorPresetAction(settingsModel, newBackgroundColor.value.toLong(), newTextColor.value.toLong())
                        .invoke()
                }
            }
        }
        // Each picker reports one colour and leaves the other slot of OnUpdateColorPresetColor
        // null, so a new background sends (id, colour, null).
        ColorPicker(stringResource(id = R.string.background_color), selectedColorPreset.backgroundColor) {
            settingsModel.onEvent(SettingsEvent.OnUpdateColorPresetColor(selectedColorPreset.id, it, null))
        }
        // The text colour goes in the third slot, and the background slot is left null.
        ColorPicker(stringResource(id = R.string.text_color), selectedColorPreset.textColor) {
            settingsModel.onEvent(SettingsEvent.OnUpdateColorPresetColor(selectedColorPreset.id, null, it))
        }
        Row(modifier = Modifier.padding(horizontal = 10.dp)) {
            // Both buttons build a ColorPresetActionLambda from the model, the collected state and
            // a number of their own, and run it as soon as they are clicked.
            TextButton(onClick = { ColorPresetActionLambda(settingsModel, state, 1).invoke() }) {
                Text(stringResource(id = R.string.shuffle_color_preset))
            }
            TextButton(onClick = { ColorPresetActionLambda(settingsModel, state, 0).invoke() }) {
                Text(stringResource(id = R.string.delete_color_preset))
            }
        }
    }
}

/** A preset: its text colour on its background, framed when [selected]; it is dragged by itself. */
@Composable
fun ReorderableCollectionItemScope.ColorPresetOption(
    colorPreset: ColorPreset,
    selected: Boolean,
    isDragging: Boolean,
    draggable: Boolean,
    onClick: () -> Unit,
    onDragStopped: () -> Unit
) {
    // Formats R.string.color_preset with the background's #AARRGGBB code; the result becomes the
    // tile's content description.
    val description = stringResource(id = R.string.color_preset, colorPreset.backgroundColor.hex())
    // Modifier order matters here: clip comes first, so the border, the background and the click
    // ripple all follow the 12dp corners. A tile grows from 56dp to 60dp while it is being
    // dragged.
    Box(
        modifier = Modifier
            .size(if (isDragging) 60.dp else 56.dp)
            .clip(RoundedCornerShape(12.dp))
            .border(3.dp, if (selected) MaterialTheme.colorScheme.primary else Color.Transparent, RoundedCornerShape(12.dp))
            .background(colorPreset.backgroundColor)
            .draggableHandle(enabled = draggable, onDragStopped = onDragStopped)
            .selectable(selected = selected, onClick = onClick)
            .semantics { contentDescription = description },
        contentAlignment = Alignment.Center
    ) {
        // A sample of the preset's text colour drawn on its background.
        Text(text = "Aa", color = colorPreset.textColor, style = MaterialTheme.typography.titleMedium)
    }
}

/**
 * A 24dp circle filled with color and ringed in the theme's outline colour; ColorPicker uses it as
 * its live preview.
 */
@JvmName("ColorPresetSwatch")
@Composable
fun ColorPresetSwatch(color: Color) {
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape)
            .background(color)
    )
}

/**
 * The red, green and blue of [value] on sliders (taken when let go), and its code (#AARRGGBB or a colour name,
 * up to 39 characters) in a text field, taken once it reads as a colour.
 */
@Composable
private fun ColorPicker(title: String, value: Color, onValueChange: (Color) -> Unit) {
    // Both states are keyed on value, so when a new colour arrives from the model they restart
    // from it and drop any slider move or text still in progress.
    val color = remember(value) { mutableStateOf<Any?>(value) }
    // Starts as value's #AARRGGBB code; opaque white gives #FFFFFFFF.
    val text = remember(value) { mutableStateOf<Any?>(value.hex()) }
    // Runs again whenever the text changes. parseColor throws on input it cannot read, and
    // runCatching turns that into null, so half-typed codes are ignored.
    LaunchedEffect(text.value) {
        val typed = runCatching { Color(android.graphics.Color.parseColor(text.value as String)) }.getOrNull()
        // Reports a colour only if it differs from value. The starting text is value's own code,
        // so the first run sends nothing, and typing the current colour again sends nothing
        // either.
        if (typed != null && typed.toArgb() != value.toArgb()) onValueChange(typed)
    }
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 18.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
            // The swatch shows the local colour, so it follows the sliders while they move, before
            // anything is reported.
            ColorPresetSwatch(color.value as Color)
        }
        // One slider per channel, in red, green, blue order, each on Slider's default 0 to 1
        // range, which matches Color's channel floats. Each slider's index and the colour state go
        // to ColorSliderCallback, and onValueChangeFinished reports the whole local colour once
        // the slider is released.
        listOf((color.value as Color).red, (color.value as Color).green, (color.value as Color).blue)
            .forEachIndexed { kind, channel ->
                Slider(
                    value = channel,
                    onValueChange = ColorSliderCallback(kind, color),
                    onValueChangeFinished = { onValueChange(color.value as Color) }
                )
            }
        // Typed text goes to ColorSliderCallback with the text state; any change to that state
        // restarts the LaunchedEffect above.
        OutlinedTextField(
            value = text.value as String,
            onValueChange = ColorSliderCallback(3, text),
            singleLine = true,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Always eight upper-case hex digits of the ARGB int, alpha first; %X prints a negative Int as
 * unsigned, so Color.Red gives #FFFF0000.
 */
private fun Color.hex() = "#%08X".format(toArgb())
