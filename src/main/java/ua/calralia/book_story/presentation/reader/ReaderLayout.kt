/*
 * Lays out the reader's body: a weighted box holding a selectable lazy list of the text, with an
 * optional progress bar beneath it. Selection callbacks wrap the selected text and the activity
 * into reader events, and a horizontal drag detector on the list turns long swipes into animated
 * scrolls of the list state the caller owns. Padding is split so that the system insets, the
 * vertical padding and the progress bar do not overlap.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.gesture.DragDeltaHandler
import kotlin.math.abs
import kotlinx.coroutines.launch
import ui.clipboard.CopyToastAction
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.presentation.core.components.common.SelectionContainer
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The book's text as one scrolling list, [paragraphHeight] apart, with the progress bar under it. With
 * [horizontalGesture] on, a swipe longer than [horizontalGestureSensitivity] scrolls the text by
 * [horizontalGestureScroll] of its height (forward on a swipe to the left, or the other way round when inverse).
 * While [selectableText], paragraphs can be selected, to copy, share, search the web for, translate or look up.
 */
@JvmName("ReaderLayout")
@Composable
fun ReaderLayout(
    text: List<ReaderText>,
    listState: LazyListState,
    contentPadding: PaddingValues,
    sidePadding: Dp,
    horizontalGesture: ReaderHorizontalGesture,
    horizontalGestureScroll: Float,
    horizontalGestureSensitivity: Dp,
    highlightedReading: Boolean,
    highlightedReadingThickness: FontWeight,
    progress: String,
    progressBar: Boolean,
    progressBarPadding: Dp,
    progressBarAlignment: HorizontalAlignment,
    progressBarFontSize: TextUnit,
    paragraphHeight: Dp,
    verticalPadding: Dp,
    backgroundColor: Color,
    fontColor: Color,
    images: Boolean,
    imageWidth: Float,
    imageAlignment: HorizontalAlignment,
    imageCornerRadius: Dp,
    imageColorFilter: ColorFilter?,
    fontFamily: FontWithName,
    fontSize: TextUnit,
    fontThickness: ReaderFontThickness,
    fontStyle: FontStyle,
    chapterTitleAlignment: ReaderTextAlignment,
    textAlignment: ReaderTextAlignment,
    horizontalAlignment: Alignment.Horizontal,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
    paragraphIndentation: TextUnit,
    doubleClickTranslation: Boolean,
    selectableText: Boolean,
    showMenu: Boolean,
    fullscreenMode: Boolean,
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    openTranslator: (ReaderEvent.OnOpenTranslator) -> Unit,
    openShareApp: (ReaderEvent) -> Unit,
    openWebSearch: (ReaderEvent) -> Unit,
    openDictionary: (ReaderEvent) -> Unit
) {
    // The cast requires a ComponentActivity host; the activity goes into every selection event and
    // down to each item.
    val activity = LocalContext.current as ComponentActivity
    // The scope lives as long as this composition, so scroll animations started from the gesture
    // are cancelled when the composition leaves.
    val scope = rememberCoroutineScope()
    // Used to resolve start and end padding, which swap sides in right-to-left layouts.
    val layoutDirection = LocalLayoutDirection.current
    Column(Modifier.fillMaxSize().background(backgroundColor)) {
        // weight(1f) gives the list all the height the progress bar leaves, so the bar stays
        // pinned at the bottom.
        Box(Modifier.weight(1f)) {
            // Each callback receives the selected text as it; copy instead invokes an object built
            // from the activity, and translation passes false as its second event argument.
            SelectionContainer(
                onCopyRequested = { CopyToastAction(activity, 1).invoke() },
                onShareRequested = { openShareApp(ReaderEvent.OnOpenShareApp(it, activity)) },
                onWebSearchRequested = { openWebSearch(ReaderEvent.OnOpenWebSearch(it, activity)) },
                onTranslateRequested = { openTranslator(ReaderEvent.OnOpenTranslator(it, false, activity)) },
                onDictionaryRequested = { openDictionary(ReaderEvent.OnOpenDictionary(it, activity)) }
            ) {
                // When the bar is shown, its box takes the bottom inset and the list adds only
                // verticalPadding; when it is hidden, the list takes both. With a 24dp inset and
                // 8dp vertical padding, that gives 8dp against 32dp. spacedBy puts paragraphHeight
                // only between neighbouring items.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(horizontalGesture, horizontalGestureScroll, horizontalGestureSensitivity) {
                            // pointerInput restarts this block whenever the mode, the scroll
                            // fraction or the sensitivity changes; with the gesture OFF, the block
                            // returns without detecting drags.
                            if (horizontalGesture == ReaderHorizontalGesture.OFF) return@pointerInput
                            // The accumulated drag lives inside the pointer block, so it is
                            // recreated on every restart; it is reset at each drag start and
                            // updated by the handler built over the same state.
                            val dragState = mutableFloatStateOf(0f)
                            var drag by dragState
                            // A swipe shorter than the sensitivity is ignored: 30dp at density 2
                            // is 60px, so a 50px swipe does nothing. With ON, a leftward
                            // (negative) drag scrolls forward, and any other mode reverses that.
                            // The distance is the list's height times the fraction, so 2000px ×
                            // 0.5 gives 1000px, animated in a launched coroutine because
                            // animateScrollBy suspends.
                            detectHorizontalDragGestures(
                                onDragStart = { drag = 0f },
                                onDragEnd = {
                                    if (abs(drag) < horizontalGestureSensitivity.toPx()) return@detectHorizontalDragGestures
                                    val forward = (drag < 0) == (horizontalGesture == ReaderHorizontalGesture.ON)
                                    val by = size.height * horizontalGestureScroll
                                    scope.launch { listState.animateScrollBy(if (forward) by else -by) }
                                },
                                onHorizontalDrag = DragDeltaHandler(dragState, 1)
                            )
                        },
                    state = listState,
                    contentPadding = PaddingValues(
                        start = contentPadding.calculateStartPadding(layoutDirection),
                        top = contentPadding.calculateTopPadding() + verticalPadding,
                        end = contentPadding.calculateEndPadding(layoutDirection),
                        bottom = (if (progressBar) 0.dp else contentPadding.calculateBottomPadding()) + verticalPadding
                    ),
                    verticalArrangement = Arrangement.spacedBy(paragraphHeight)
                ) {
                    items(text) { readerText ->
                        // Hidden images keep their place, so the list's indices stay the text's
                        if (readerText is ReaderText.Image && !images) return@items
                        // Every item gets the full set of settings, and ReaderLayoutText passes on
                        // only what its kind needs.
                        ReaderLayoutText(
                            activity, showMenu, readerText, imageWidth, imageAlignment, imageCornerRadius,
                            imageColorFilter, fontFamily, fontColor, fontSize, fontThickness, fontStyle,
                            chapterTitleAlignment, textAlignment, horizontalAlignment, letterSpacing, lineHeight,
                            sidePadding, paragraphIndentation, fullscreenMode, doubleClickTranslation, highlightedReading,
                            highlightedReadingThickness, selectableText, menuVisibility, openTranslator
                        )
                    }
                }
            }
        }
        // This box pads by the bottom inset, matching the list's smaller bottom padding above.
        if (progressBar) Box(Modifier.padding(bottom = contentPadding.calculateBottomPadding())) {
            ReaderProgressBar(progress, progressBarPadding, progressBarAlignment, progressBarFontSize, fontColor, sidePadding)
        }
    }
}
