/*
 * Wraps the Material 3 ModalBottomSheet, giving it a remembered sheet state built from
 * skipPartiallyExpanded and an optional fixed height; shape, colors, scrim and drag handle pass
 * straight through.
 */
package ua.calralia.book_story.presentation.core.components.modal_bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * A modal bottom sheet; with [hasFixedHeight] it takes most of the screen's height, with [skipPartiallyExpanded]
 * it opens all the way.
 */
@JvmName("ModalBottomSheet")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    hasFixedHeight: Boolean = false,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = BottomSheetDefaults.ContainerColor,
    onDismissRequest: () -> Unit,
    skipPartiallyExpanded: Boolean = true,
    dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit
) {
    // The qualified name calls the library sheet, not this wrapper. fillMaxHeight(0.7f) takes 70
    // percent of the available height, so in an 800 dp tall space the sheet is 560 dp tall however
    // much content it has.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = if (hasFixedHeight) modifier.fillMaxHeight(0.7f) else modifier,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
        shape = shape,
        containerColor = containerColor,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        content = content
    )
}
