/*
 * Lays out the reader screen as layers in one full-size Box: the scrolling text, the perception
 * lines over it, and the top and bottom menus that slide in from their edges while showMenu is
 * true. Three effects run alongside: the menu state is reported once per fullscreenMode value, the
 * view's keep-screen-on flag follows keepScreenOn, and a snapshot flow turns each change of the
 * list's scroll position into an OnChangeProgress event. Events from the children go straight to
 * the passed callbacks; the one rewiring is that the text layer gets a no-op in place of
 * menuVisibility while the menu is locked.
 */
package ua.calralia.book_story.presentation.reader

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.filterNotNull
import ua.calralia.book_story.R
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The text with the menus over it while [showMenu]. Each scroll of the text reports the progress it gives: the
 * share of items above the first one shown, or the whole book once the end shows. While [lockMenu], a tap on the
 * text leaves the menus as they are. Once the reader has moved away from the [checkpoint], the menus offer to make
 * the current place the checkpoint ([resetCheckpoint]). In [fullscreenMode] the system bars hide with the menus.
 */
@JvmName("ReaderScaffold")
@Composable
fun ReaderScaffold(
    book: Book,
    text: List<ReaderText>,
    listState: LazyListState,
    currentChapter: ReaderText.Chapter?,
    nestedScrollConnection: NestedScrollConnection,
    showMenu: Boolean,
    isLoading: Boolean,
    currentChapterProgress: Float,
    bookProgress: Float,
    sidePadding: Dp,
    lockMenu: Boolean,
    checkpoint: Checkpoint,
    fullscreenMode: Boolean,
    keepScreenOn: Boolean,
    contentPadding: PaddingValues,
    verticalPadding: Dp,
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
    perceptionExpanderPadding: Dp,
    perceptionExpanderThickness: Dp,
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
    menuVisibility: (ReaderEvent.OnMenuVisibility) -> Unit,
    scroll: (ReaderEvent.OnScroll) -> Unit,
    changeProgress: (ReaderEvent.OnChangeProgress) -> Unit,
    scrollToChapter: (ReaderEvent.OnScrollToChapter) -> Unit,
    restoreCheckpoint: (ReaderEvent.OnRestoreCheckpoint) -> Unit,
    leave: (ReaderEvent.OnLeave) -> Unit,
    openTranslator: (ReaderEvent.OnOpenTranslator) -> Unit,
    openShareApp: (ReaderEvent) -> Unit,
    openWebSearch: (ReaderEvent) -> Unit,
    openDictionary: (ReaderEvent) -> Unit,
    showSettingsBottomSheet: (ReaderEvent.OnShowSettingsBottomSheet) -> Unit,
    showChaptersDrawer: (ReaderEvent.OnShowChaptersDrawer) -> Unit,
    lockMenuChange: (ReaderEvent) -> Unit,
    resetCheckpoint: (ReaderEvent) -> Unit,
    navigateBack: () -> Unit
) {
    val view = LocalView.current
    // The activity found here goes into every OnMenuVisibility event built in this function.
    val activity = LocalContext.current as ComponentActivity
    // Keyed on fullscreenMode, so this runs on first composition and again each time fullscreen
    // mode is switched, re-sending the current showMenu under the new mode; a change of showMenu
    // alone does not re-run it.
    LaunchedEffect(fullscreenMode) {
        menuVisibility(ReaderEvent.OnMenuVisibility(showMenu, fullscreenMode, false, activity))
    }
    // When keepScreenOn changes, onDispose runs first and sets the flag to false, then the effect
    // sets the new value; leaving the composition leaves it false.
    DisposableEffect(keepScreenOn) {
        view.keepScreenOn = keepScreenOn
        onDispose { view.keepScreenOn = false }
    }
    // Keyed on listState, so the collector restarts only if a different list state is passed in.
    LaunchedEffect(listState) {
        // snapshotFlow re-runs this block whenever the list state it reads changes, so progress is
        // reported on scrolls and on layout changes alike.
        snapshotFlow {
            val total = listState.layoutInfo.totalItemsCount
            // Before the first layout the list reports zero items; null is emitted and dropped by
            // filterNotNull, which also keeps the division below from dividing by zero.
            if (total == 0) return@snapshotFlow null
            val index = listState.firstVisibleItemIndex
            // Progress is the first visible index over the item count, e.g. index 25 of 100 items
            // gives 0.25; once the list can no longer scroll forward it is 1f, since at the end
            // the first visible index still stays below the count. The index and the first item's
            // pixel scroll offset travel with it.
            ReaderEvent.OnChangeProgress(
                if (listState.canScrollForward) index.toFloat() / total else 1f,
                index,
                listState.firstVisibleItemScrollOffset
            )
        }.filterNotNull().collect { changeProgress(it) }
    }

    // Children are drawn in order, so each later layer sits over the earlier ones: text, then
    // perception lines, then the two menus.
    Box(Modifier.fillMaxSize()) {
        // Only the text layer is wrapped with nestedScrollConnection, so only scrolls of the text
        // reach it.
        Box(Modifier.nestedScroll(nestedScrollConnection)) {
            // The no-op lambda while lockMenu is true is the only thing that stops taps on the
            // text from toggling the menus; the top bar below still gets the real menuVisibility.
            ReaderLayout(
                text, listState, contentPadding, sidePadding, horizontalGesture, horizontalGestureScroll,
                horizontalGestureSensitivity, highlightedReading, highlightedReadingThickness, progress, progressBar,
                progressBarPadding, progressBarAlignment, progressBarFontSize, paragraphHeight, verticalPadding,
                backgroundColor, fontColor, images, imageWidth, imageAlignment, imageCornerRadius, imageColorFilter,
                fontFamily, fontSize, fontThickness, fontStyle, chapterTitleAlignment, textAlignment,
                horizontalAlignment, letterSpacing, lineHeight, paragraphIndentation, doubleClickTranslation,
                selectableText, showMenu, fullscreenMode, if (lockMenu) { _ -> } else menuVisibility, openTranslator,
                openShareApp, openWebSearch, openDictionary
            )
        }
        // Inset by contentPadding, so the lines are placed within the padded area rather than the
        // full screen.
        Box(Modifier.padding(contentPadding)) {
            // There is no separate switch: the lines show only when both thickness and padding are
            // above zero, so a zero in either setting turns them off.
            ReaderPerceptionExpander(
                perceptionExpander = perceptionExpanderThickness.value > 0f && perceptionExpanderPadding.value > 0f,
                perceptionExpanderPadding, perceptionExpanderThickness, fontColor
            )
        }
        // Slides down from above by its own full height (the negative offset) while fading;
        // AnimatedVisibility keeps the bar composed until the exit animation ends.
        AnimatedVisibility(
            showMenu,
            Modifier.align(Alignment.TopCenter),
            enter = slideInVertically { -it } + fadeIn(),
            exit = slideOutVertically { -it } + fadeOut()
        ) {
            ReaderTopBar(
                book, currentChapter, isLoading, currentChapterProgress, lockMenu, fullscreenMode, leave,
                menuVisibility, showChaptersDrawer, showSettingsBottomSheet, lockMenuChange, scrollToChapter,
                navigateBack
            )
        }
        // Mirror of the top menu: a positive offset slides it up from below the bottom edge.
        AnimatedVisibility(
            showMenu,
            Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically { it } + fadeIn(),
            exit = slideOutVertically { it } + fadeOut()
        ) {
            // End alignment places the checkpoint button at the trailing side, above the bottom
            // bar.
            Column(horizontalAlignment = Alignment.End) {
                // Shows only when the two Float values are not exactly equal and there is text; an
                // empty text list never shows the button.
                if (checkpoint.progress != bookProgress && text.isNotEmpty()) {
                    SmallFloatingActionButton(
                        onClick = { resetCheckpoint(ReaderEvent.OnResetCheckpoint) },
                        modifier = Modifier.padding(16.dp)
                    ) {
                        Icon(Icons.Outlined.PushPin, contentDescription = stringResource(R.string.reset_checkpoint))
                    }
                }
                // The bottom bar gets the same changeProgress callback that the scroll flow above
                // feeds, along with the checkpoint and bookProgress.
                ReaderBottomBar(
                    book, progress, text, listState, lockMenu, checkpoint, bookProgress, restoreCheckpoint, scroll,
                    changeProgress
                )
            }
        }
    }
}
