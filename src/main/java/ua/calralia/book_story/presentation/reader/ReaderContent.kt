/*
 * Top level of the reader screen: it chooses among an error view, a loading view and the full
 * reader, and in the last case stacks the scaffold, the chapters drawer and the bottom sheet in
 * one box. Nearly every parameter is forwarded unchanged; the one value derived here is the
 * drawer's chapter list, filtered from the text. Which drawer or sheet shows is decided downstream
 * from the name strings drawer and bottomSheet.
 */
package ua.calralia.book_story.presentation.reader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import ua.calralia.book_story.domain.library.book.Book
import ua.calralia.book_story.domain.reader.Checkpoint
import ua.calralia.book_story.domain.reader.FontWithName
import ua.calralia.book_story.domain.reader.ReaderFontThickness
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture
import ua.calralia.book_story.domain.reader.ReaderText
import ua.calralia.book_story.domain.reader.ReaderTextAlignment
import ua.calralia.book_story.domain.ui.UIText
import ua.calralia.book_story.domain.util.HorizontalAlignment
import ua.calralia.book_story.ui.reader.ReaderEvent

/**
 * The reader: the error placeholder when the text cannot be read, the loading placeholder until it is, then the
 * text with its menus, drawer and bottom sheet. Back leaves the reader. The parameters from [fullscreenMode] to
 * [selectableText] are the reader's settings, passed on to [ReaderScaffold].
 */
@JvmName("ReaderContent")
@Composable
fun ReaderContent(
    book: Book,
    text: List<ReaderText>,
    bottomSheet: String?,
    drawer: String?,
    listState: LazyListState,
    currentChapter: ReaderText.Chapter?,
    nestedScrollConnection: NestedScrollConnection,
    showMenu: Boolean,
    isLoading: Boolean,
    currentChapterProgress: Float,
    bookProgress: Float,
    sidePadding: Dp,
    lockMenu: Boolean,
    errorMessage: UIText?,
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
    dismissDrawer: (ReaderEvent.OnDismissDrawer) -> Unit,
    dismissBottomSheet: (ReaderEvent.OnDismissBottomSheet) -> Unit,
    navigateToBookInfo: (changePath: Boolean) -> Unit,
    navigateBack: () -> Unit
) {
    // The back handler is composed before either early return, so back is handled the same way in
    // the error, loading and reading states.
    ReaderBackHandler(leave, navigateBack)

    // The error check comes first, so with an error message set the placeholder shows even while
    // isLoading is true; returning leaves everything below out of composition.
    if (errorMessage != null) {
        ReaderErrorPlaceholder(errorMessage, leave, navigateToBookInfo, navigateBack)
        return
    }
    // The scaffold, drawer and sheet are composed only once loading is done and no error is set.
    if (isLoading) {
        ReaderLoadingPlaceholder()
        return
    }

    // Children of the Box are drawn in call order, so the drawer and the bottom sheet are drawn
    // over the scaffold.
    Box(Modifier.fillMaxSize()) {
    // Arguments are positional, so their order must match ReaderScaffold's parameter list;
    // swapping two parameters of the same type, such as two Dp or two Boolean values, would still
    // compile.
    ReaderScaffold(
        book, text, listState, currentChapter, nestedScrollConnection, showMenu, isLoading, currentChapterProgress,
        bookProgress, sidePadding, lockMenu, checkpoint, fullscreenMode, keepScreenOn, contentPadding,
        verticalPadding, horizontalGesture, horizontalGestureScroll, horizontalGestureSensitivity, highlightedReading,
        highlightedReadingThickness, progress, progressBar, progressBarPadding, progressBarAlignment,
        progressBarFontSize, paragraphHeight, perceptionExpanderPadding, perceptionExpanderThickness, backgroundColor,
        fontColor, images, imageWidth, imageAlignment, imageCornerRadius, imageColorFilter, fontFamily, fontSize,
        fontThickness, fontStyle, chapterTitleAlignment, textAlignment, horizontalAlignment, letterSpacing, lineHeight,
        paragraphIndentation, doubleClickTranslation, selectableText, menuVisibility, scroll, changeProgress,
        scrollToChapter, restoreCheckpoint, leave, openTranslator, openShareApp, openWebSearch, openDictionary,
        showSettingsBottomSheet, showChaptersDrawer, lockMenuChange, resetCheckpoint, navigateBack
    )
    // remember keyed on text keeps the filtered list across recompositions and rebuilds it only
    // when text changes; the text's order is kept, so [Chapter A, Text, Image, Chapter B] yields
    // [A, B].
    ReaderDrawer(
        drawer, remember(text) { text.filterIsInstance<ReaderText.Chapter>() }, currentChapter, currentChapterProgress,
        scrollToChapter, dismissDrawer
    )
    // Composed on every pass; with bottomSheet null it draws nothing.
    ReaderBottomSheet(bottomSheet, fullscreenMode, menuVisibility, dismissBottomSheet)
    }
}
