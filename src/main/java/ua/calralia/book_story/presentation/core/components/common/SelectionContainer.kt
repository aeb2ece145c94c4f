/*
 * Swaps in its own TextToolbar and ClipboardManager through composition locals around a Compose
 * SelectionContainer, then draws its own popup menu above the selection. SelectionToolbar records
 * the selection rect and the copy callback Compose hands to showMenu, and its rect state decides
 * whether the popup is drawn. SelectionClipboard captures whatever Compose copies, so the share,
 * search, translate and dictionary actions can run a copy with the system clipboard switched off,
 * read the captured text and pass it on.
 */
package ua.calralia.book_story.presentation.core.components.common

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import ua.calralia.book_story.R
import androidx.compose.foundation.text.selection.SelectionContainer as TextSelectionContainer

/**
 * Lets the text in [content] be selected. The selection's menu copies it to the clipboard (then
 * [onCopyRequested] runs), or hands it to [onShareRequested], [onWebSearchRequested], [onTranslateRequested] or
 * [onDictionaryRequested].
 */
@Composable
fun SelectionContainer(
    onCopyRequested: () -> Unit,
    onShareRequested: (String) -> Unit,
    onWebSearchRequested: (String) -> Unit,
    onTranslateRequested: (String) -> Unit,
    onDictionaryRequested: (String) -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered once so its rect state persists; reading toolbar.rect below subscribes this
    // composable, so showMenu and hide redraw or remove the popup.
    val toolbar = remember { SelectionToolbar() }
    // The outer clipboard is read here, before the provider below replaces it for the content.
    val clipboardManager = LocalClipboardManager.current
    // Rebuilt only when the outer clipboard changes, so the captured text and the toClipboard flag
    // survive recomposition.
    val selection = remember(clipboardManager) { SelectionClipboard(clipboardManager) }
    // Only content sees the replaced locals, so the selection container calls showMenu and setText
    // on these objects rather than on the platform ones.
    CompositionLocalProvider(LocalClipboardManager provides selection, LocalTextToolbar provides toolbar) {
        TextSelectionContainer(content = content)
    }

    // With no menu requested the composable ends here and draws no popup; this works because rect
    // is snapshot state read during composition.
    val rect = toolbar.rect ?: return
    // Compose gives the selected text only to the clipboard manager, as it copies
    fun selected(action: (String) -> Unit) {
        // Turning toClipboard off first lets the copy fill selection.text without writing to the
        // system clipboard; turning it back on right after keeps the plain Copy button writing
        // there. The text is read after hide, which only clears the rect.
        selection.toClipboard = false
        toolbar.copy()
        selection.toClipboard = true
        toolbar.hide()
        action(selection.text)
    }
    // The popup is placed from the selection rect, not from the anchor bounds Compose passes in.
    Popup(
        popupPositionProvider = remember(rect) {
            // Remembered per rect, so each new selection gets a new provider. Example: a selection
            // at left 500 with a 400-wide popup in a 720-wide window gives x = 500 clamped to
            // 0..320, so 320, keeping the menu inside the window; y puts the popup's bottom edge
            // at the selection's top, clamped at 0.
            object : PopupPositionProvider {
                override fun calculatePosition(
                    anchorBounds: IntRect,
                    windowSize: IntSize,
                    layoutDirection: LayoutDirection,
                    popupContentSize: IntSize
                ) = IntOffset(
                    rect.left.toInt().coerceIn(0, maxOf(0, windowSize.width - popupContentSize.width)),
                    (rect.top.toInt() - popupContentSize.height).coerceAtLeast(0)
                )
            }
        },
        onDismissRequest = toolbar::hide
    ) {
        Surface(shape = MaterialTheme.shapes.medium, tonalElevation = 3.dp, shadowElevation = 3.dp) {
            // The row scrolls sideways so all five buttons stay reachable when the window is too
            // narrow for them.
            Row(Modifier.horizontalScroll(rememberScrollState())) {
                // Copy calls the callback directly while toClipboard is still on, so the text
                // reaches the system clipboard before onCopyRequested runs.
                TextButton(onClick = {
                    toolbar.copy()
                    toolbar.hide()
                    onCopyRequested()
                }) { Text(stringResource(R.string.copy)) }
                // Each of these four hides the menu and then hands the captured text to its own
                // handler.
                TextButton(onClick = { selected(onShareRequested) }) { Text(stringResource(R.string.share)) }
                TextButton(onClick = { selected(onWebSearchRequested) }) { Text(stringResource(R.string.web_search)) }
                TextButton(onClick = { selected(onTranslateRequested) }) { Text(stringResource(R.string.translate)) }
                TextButton(onClick = { selected(onDictionaryRequested) }) { Text(stringResource(R.string.dictionary)) }
            }
        }
    }
}

/**
 * Holds where the selection is ([rect]) and how to [copy] it, while its menu is to show.
 */
private class SelectionToolbar : TextToolbar {
    /**
     * Snapshot state, so composables that read it recompose when a menu is shown or hidden; null
     * means hidden.
     */
    var rect by mutableStateOf<Rect?>(null)
    /**
     * Starts as a no-op and holds the last copy callback from showMenu; hide leaves it in place.
     */
    var copy: () -> Unit = {}

    /**
     * Derived from rect alone, so the reported status always matches whether the popup is drawn.
     */
    override val status get() = if (rect == null) TextToolbarStatus.Hidden else TextToolbarStatus.Shown

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) {
        // Without a copy callback there is no way to read the selection, so the menu is hidden
        // instead of shown; the paste, cut and select-all callbacks are ignored.
        copy = onCopyRequested ?: return hide()
        this.rect = rect
    }

    override fun hide() {
        rect = null
    }
}

/**
 * Keeps the [text] Compose copies, and puts it on [clipboardManager] while [toClipboard].
 */
private class SelectionClipboard(private val clipboardManager: ClipboardManager) : ClipboardManager {
    /**
     * On by default, so copies made outside selected still reach the system clipboard.
     */
    var toClipboard = true
    /**
     * The last text passed to setText, kept whether or not it went to the clipboard; empty until
     * the first copy.
     */
    var text = ""

    override fun setText(annotatedString: AnnotatedString) {
        text = annotatedString.text
        if (toClipboard) clipboardManager.setText(annotatedString)
    }

    /**
     * Reads pass straight to the wrapped manager; only writes are intercepted.
     */
    override fun getText() = clipboardManager.getText()
}
