/*
 * Repeats ReaderScaffold from 63 captured values: the book and its list of text items, list and
 * scroll state, loading and progress values, and layout, gesture, progress bar, perception
 * expander, image and font settings. It also holds fifteen callbacks. invoke takes the Composer,
 * unboxes and ignores its int, passes the seven stored change masks through updateChangedFlags and
 * hands everything on in constructor order. Nothing is read, checked or recomputed on the way, so
 * every rerun shows the state captured when the instance was created.
 */
package app.reader;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.library.book.Book;
import ua.calralia.book_story.domain.reader.Checkpoint;
import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderScaffoldKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class ReaderScaffoldComposable implements Function2 {
    public final Book book;
    /**
     * A raw List with no element type, so nothing here checks what it holds. It is stored by
     * reference, so later changes to that same list are seen by later reruns.
     */
    public final List textItems;
    /**
     * The same LazyListState object is passed on every rerun, so scroll position held in it
     * carries across invocations of this instance.
     */
    public final LazyListState listState;
    public final ReaderText.Chapter currentChapter;
    /**
     * The connection ReaderScreen makes: scrolling the text by hand hides the menus.
     */
    public final NestedScrollConnection nestedScrollConnection;
    public final boolean showMenu;
    public final boolean isLoading;
    /**
     * chapterProgress and bookProgress are forwarded as given, with no range check in this class.
     */
    public final float chapterProgress;
    public final float bookProgress;
    public final float sidePadding;
    /**
     * lockMenu and showMenu are snapshots in final fields. A rerun of this instance keeps the menu
     * state it was built with even after onLockMenu or onMenuVisibility fire; only a new instance
     * carries a new state.
     */
    public final boolean lockMenu;
    /**
     * The checkpoint travels alongside onRestoreCheckpoint and onResetCheckpoint; this class calls
     * neither callback and only hands all three on.
     */
    public final Checkpoint checkpoint;
    public final boolean fullscreenMode;
    public final boolean keepScreenOn;
    /**
     * contentPadding is a PaddingValues object and verticalPadding a plain float; both are passed
     * separately and are not combined here.
     */
    public final PaddingValues contentPadding;
    public final float verticalPadding;
    /**
     * horizontalGestureScroll and horizontalGestureSensitivity are adjacent floats, so their order
     * must match ReaderScaffold's or they swap meaning without a compile error.
     */
    public final ReaderHorizontalGesture horizontalGesture;
    public final float horizontalGestureScroll;
    public final float horizontalGestureSensitivity;
    public final boolean highlightedReading;
    public final FontWeight highlightedReadingThickness;
    /**
     * progress is a ready-made String, unlike the float chapterProgress and bookProgress, and is
     * passed untouched next to showProgressBar and the bar's layout values.
     */
    public final String progress;
    public final boolean showProgressBar;
    public final float progressBarPadding;
    public final HorizontalAlignment progressBarAlignment;
    public final long progressBarFontSize;
    public final float paragraphHeight;
    public final float perceptionExpanderPadding;
    public final float perceptionExpanderThickness;
    /**
     * backgroundColor and fontColor are colours held as long values. Mixing them up with fontSize,
     * letterSpacing, lineHeight or paragraphIndentation, which are also long, still compiles.
     */
    public final long backgroundColor;
    public final long fontColor;
    public final boolean showImages;
    public final float imageWidth;
    public final HorizontalAlignment imageAlignment;
    public final float imageCornerRadius;
    public final ColorFilter imageColorFilter;
    public final FontWithName fontFamily;
    public final long fontSize;
    public final ReaderFontThickness fontThickness;
    public final int fontStyle;
    public final ReaderTextAlignment chapterTitleAlignment;
    public final ReaderTextAlignment textAlignment;
    public final Alignment.Horizontal horizontalAlignment;
    public final long letterSpacing;
    public final long lineHeight;
    public final long paragraphIndentation;
    public final boolean doubleClickTranslation;
    public final boolean selectableText;
    /**
     * The fifteen callbacks run from here to onNavigateBack: fourteen take one argument and
     * onNavigateBack takes none. All are raw Function1 or Function0, so their argument types are
     * not checked in this class.
     */
    public final Function1 onMenuVisibility;
    public final Function1 onScroll;
    public final Function1 onChangeProgress;
    public final Function1 onScrollToChapter;
    public final Function1 onRestoreCheckpoint;
    public final Function1 onLeave;
    public final Function1 onOpenTranslator;
    public final Function1 onOpenShareApp;
    public final Function1 onOpenWebSearch;
    public final Function1 onOpenDictionary;
    public final Function1 onShowSettings;
    public final Function1 onShowChapters;
    public final Function1 onLockMenu;
    public final Function1 onResetCheckpoint;
    public final Function0 onNavigateBack;
    /**
     * changed through changed6 hold change bits for the 63 value parameters in groups of ten by
     * position. changed covers book to sidePadding, changed1 covers lockMenu to
     * highlightedReading, and so on up to changed6, which covers only onLockMenu,
     * onResetCheckpoint and onNavigateBack.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;
    public final int changed5;
    /**
     * Seven masks, because 63 parameters at ten per int need seven. Adding an eleventh parameter
     * to one group, or pushing the count past 70, changes how many masks are needed.
     */
    public final int changed6;

    /**
     * Takes values in the order ReaderScaffold expects and stores each in the field of the same
     * name, with no null checks and no copying, not even of the list.
     */
    public ReaderScaffoldComposable(Book book, List textItems, LazyListState listState, ReaderText.Chapter currentChapter, NestedScrollConnection nestedScrollConnection, boolean showMenu, boolean isLoading, float chapterProgress, float bookProgress, float sidePadding, boolean lockMenu, Checkpoint checkpoint, boolean fullscreenMode, boolean keepScreenOn, PaddingValues contentPadding, float verticalPadding, ReaderHorizontalGesture horizontalGesture, float horizontalGestureScroll, float horizontalGestureSensitivity, boolean highlightedReading, FontWeight highlightedReadingThickness, String progress, boolean showProgressBar, float progressBarPadding, HorizontalAlignment progressBarAlignment, long progressBarFontSize, float paragraphHeight, float perceptionExpanderPadding, float perceptionExpanderThickness, long backgroundColor, long fontColor, boolean showImages, float imageWidth, HorizontalAlignment imageAlignment, float imageCornerRadius, ColorFilter imageColorFilter, FontWithName fontFamily, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment chapterTitleAlignment, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, long paragraphIndentation, boolean doubleClickTranslation, boolean selectableText, Function1 onMenuVisibility, Function1 onScroll, Function1 onChangeProgress, Function1 onScrollToChapter, Function1 onRestoreCheckpoint, Function1 onLeave, Function1 onOpenTranslator, Function1 onOpenShareApp, Function1 onOpenWebSearch, Function1 onOpenDictionary, Function1 onShowSettings, Function1 onShowChapters, Function1 onLockMenu, Function1 onResetCheckpoint, Function0 onNavigateBack, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        this.book = book;
        this.textItems = textItems;
        this.listState = listState;
        this.currentChapter = currentChapter;
        this.nestedScrollConnection = nestedScrollConnection;
        this.showMenu = showMenu;
        this.isLoading = isLoading;
        this.chapterProgress = chapterProgress;
        this.bookProgress = bookProgress;
        this.sidePadding = sidePadding;
        this.lockMenu = lockMenu;
        this.checkpoint = checkpoint;
        this.fullscreenMode = fullscreenMode;
        this.keepScreenOn = keepScreenOn;
        this.contentPadding = contentPadding;
        this.verticalPadding = verticalPadding;
        this.horizontalGesture = horizontalGesture;
        this.horizontalGestureScroll = horizontalGestureScroll;
        this.horizontalGestureSensitivity = horizontalGestureSensitivity;
        this.highlightedReading = highlightedReading;
        this.highlightedReadingThickness = highlightedReadingThickness;
        this.progress = progress;
        this.showProgressBar = showProgressBar;
        this.progressBarPadding = progressBarPadding;
        this.progressBarAlignment = progressBarAlignment;
        this.progressBarFontSize = progressBarFontSize;
        this.paragraphHeight = paragraphHeight;
        this.perceptionExpanderPadding = perceptionExpanderPadding;
        this.perceptionExpanderThickness = perceptionExpanderThickness;
        this.backgroundColor = backgroundColor;
        this.fontColor = fontColor;
        this.showImages = showImages;
        this.imageWidth = imageWidth;
        this.imageAlignment = imageAlignment;
        this.imageCornerRadius = imageCornerRadius;
        this.imageColorFilter = imageColorFilter;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.fontThickness = fontThickness;
        this.fontStyle = fontStyle;
        this.chapterTitleAlignment = chapterTitleAlignment;
        this.textAlignment = textAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.paragraphIndentation = paragraphIndentation;
        this.doubleClickTranslation = doubleClickTranslation;
        this.selectableText = selectableText;
        this.onMenuVisibility = onMenuVisibility;
        this.onScroll = onScroll;
        this.onChangeProgress = onChangeProgress;
        this.onScrollToChapter = onScrollToChapter;
        this.onRestoreCheckpoint = onRestoreCheckpoint;
        this.onLeave = onLeave;
        this.onOpenTranslator = onOpenTranslator;
        this.onOpenShareApp = onOpenShareApp;
        this.onOpenWebSearch = onOpenWebSearch;
        this.onOpenDictionary = onOpenDictionary;
        this.onShowSettings = onShowSettings;
        this.onShowChapters = onShowChapters;
        this.onLockMenu = onLockMenu;
        this.onResetCheckpoint = onResetCheckpoint;
        this.onNavigateBack = onNavigateBack;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
        this.changed5 = changed5;
        this.changed6 = changed6;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The int handed to invoke is unboxed and dropped, and a non-Integer argument throws at
        // that cast. Bit 0 is set only in the first mask; the remaining six keep their recorded
        // bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed3);
        int changedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changed4);
        int changedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changed5);
        int changedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changed6);
        // One call with 63 values, the Composer and seven masks, 71 arguments in all. The order
        // must match ReaderScaffold's parameter list exactly, and the masks must follow the same
        // order as their groups. Many neighbours share a type (floats for padding and progress,
        // longs for colours and text sizes, booleans for switches), so a shift would still
        // compile.
        ReaderScaffoldKt.ReaderScaffold(book, textItems, listState, currentChapter, nestedScrollConnection, showMenu, isLoading, chapterProgress, bookProgress, sidePadding, lockMenu, checkpoint, fullscreenMode, keepScreenOn, contentPadding, verticalPadding, horizontalGesture, horizontalGestureScroll, horizontalGestureSensitivity, highlightedReading, highlightedReadingThickness, progress, showProgressBar, progressBarPadding, progressBarAlignment, progressBarFontSize, paragraphHeight, perceptionExpanderPadding, perceptionExpanderThickness, backgroundColor, fontColor, showImages, imageWidth, imageAlignment, imageCornerRadius, imageColorFilter, fontFamily, fontSize, fontThickness, fontStyle, chapterTitleAlignment, textAlignment, horizontalAlignment, letterSpacing, lineHeight, paragraphIndentation, doubleClickTranslation, selectableText, onMenuVisibility, onScroll, onChangeProgress, onScrollToChapter, onRestoreCheckpoint, onLeave, onOpenTranslator, onOpenShareApp, onOpenWebSearch, onOpenDictionary, onShowSettings, onShowChapters, onLockMenu, onResetCheckpoint, onNavigateBack, composer, changedFlags, changedFlags1, changedFlags2, changedFlags3, changedFlags4, changedFlags5, changedFlags6);
        return Unit.INSTANCE;
    }
}
