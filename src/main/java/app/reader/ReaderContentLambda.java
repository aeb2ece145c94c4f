/*
 * Captures all sixty-nine arguments of one ReaderContent call plus seven flag words, and makes
 * that call again unchanged each time it is invoked with a Composer. Construction copies each
 * value into a final field. Invoke converts the flag words, forcing only the first, and passes the
 * fields, the composer and the words to ReaderContent in one positional call. The Integer handed
 * to invoke is type-checked and dropped, so only the stored flags matter. The field list, the
 * constructor and the call all follow the same parameter order.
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
import ua.calralia.book_story.domain.ui.UIText;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderContentKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * Adding or removing a ReaderContent parameter means changing the field, the constructor
 * parameter, the assignment and the argument in the call, all at the same position, and possibly
 * the number of flag words.
 */
public final class ReaderContentLambda implements Function2 {
   /**
    * book is parameter 1, so its three change bits take the lowest slot of flags, bits 1 to 3,
    * just above the force bit.
    */
   public final Book book;
   /**
    * textItems is a raw List, so its element type is not checked anywhere in this class.
    */
   public final List textItems;
   /**
    * bottomSheet and drawer are both String and adjacent, so swapping them in the constructor or
    * the call would compile and silently exchange their roles.
    */
   public final String bottomSheet;
   public final String drawer;
   public final LazyListState listState;
   public final ReaderText.Chapter currentChapter;
   public final NestedScrollConnection nestedScrollConnection;
   /**
    * showMenu, isLoading and the later booleans are only stored and forwarded; this class never
    * branches on any field, and every value only travels to the call.
    */
   public final boolean showMenu;
   public final boolean isLoading;
   /**
    * chapterProgress, parameter 10, takes the last slot of flags, bits 28 to 30, while
    * bookProgress, parameter 11, takes the first slot of flags1.
    */
   public final float chapterProgress;
   public final float bookProgress;
   public final float sidePadding;
   public final boolean lockMenu;
   /**
    * errorMessage is parameter 14, the fourth in flags1, so its slot starts at bit (14 - 11) * 3 +
    * 1 = 10 and runs to bit 12 of that word.
    */
   public final UIText errorMessage;
   public final Checkpoint checkpoint;
   public final boolean fullscreenMode;
   public final boolean keepScreenOn;
   public final PaddingValues contentPadding;
   public final float verticalPadding;
   /**
    * horizontalGesture is parameter 20 and closes flags1; horizontalGestureScroll and
    * horizontalGestureSensitivity, both float and adjacent, open flags2 and could be swapped
    * without a compile error.
    */
   public final ReaderHorizontalGesture horizontalGesture;
   public final float horizontalGestureScroll;
   public final float horizontalGestureSensitivity;
   public final boolean highlightedReading;
   public final FontWeight highlightedReadingThickness;
   /**
    * progress is a String, unlike the float chapterProgress and bookProgress, so passing one in
    * place of the other would fail to compile.
    */
   public final String progress;
   public final boolean showProgressBar;
   public final float progressBarPadding;
   public final HorizontalAlignment progressBarAlignment;
   /**
    * progressBarFontSize, fontSize, letterSpacing, lineHeight and paragraphIndentation are all raw
    * long values, as are backgroundColor and fontColor, so the compiler cannot tell any of them
    * apart by type.
    */
   public final long progressBarFontSize;
   public final float paragraphHeight;
   public final float perceptionExpanderPadding;
   public final float perceptionExpanderThickness;
   /**
    * backgroundColor and fontColor are adjacent longs at positions 33 and 34; if the two were
    * exchanged in the call, it would still build.
    */
   public final long backgroundColor;
   public final long fontColor;
   /**
    * showImages and the four image settings after it, imageWidth through imageColorFilter, are
    * parameters 35 to 39, all reported in flags3.
    */
   public final boolean showImages;
   public final float imageWidth;
   public final HorizontalAlignment imageAlignment;
   public final float imageCornerRadius;
   public final ColorFilter imageColorFilter;
   /**
    * fontFamily is parameter 40 and fills the last slot of flags3; fontSize, parameter 41, takes
    * the first slot of flags4.
    */
   public final FontWithName fontFamily;
   public final long fontSize;
   public final ReaderFontThickness fontThickness;
   public final int fontStyle;
   /**
    * chapterTitleAlignment and textAlignment share the ReaderTextAlignment type and sit side by
    * side, so the compiler does not check their order in the call.
    */
   public final ReaderTextAlignment chapterTitleAlignment;
   public final ReaderTextAlignment textAlignment;
   public final Alignment.Horizontal horizontalAlignment;
   public final long letterSpacing;
   public final long lineHeight;
   public final long paragraphIndentation;
   public final boolean doubleClickTranslation;
   public final boolean selectableText;
   /**
    * The seventeen callbacks from onMenuVisibility to onNavigateToBookInfo are raw Function1
    * types, so any Function1 fits any of these slots; the positional order is the only thing that
    * keeps them wired correctly.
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
   public final Function1 onDismissDrawer;
   public final Function1 onDismissBottomSheet;
   public final Function1 onNavigateToBookInfo;
   /**
    * navigateBack is the only Function0 and the last parameter, number 69, reported in the seventh
    * word.
    */
   public final Function0 navigateBack;
   /**
    * Seven words hold the per-parameter change bits in groups of ten; their order must match the
    * word order ReaderContent takes, with changedFlags first because it alone gets the force bit.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;
   public final int changedFlags4;
   public final int changedFlags5;
   public final int changedFlags6;

   /**
    * Every argument is stored as given, with no null or range checks in this class.
    */
   public ReaderContentLambda(Book book, List textItems, String bottomSheet, String drawer, LazyListState listState, ReaderText.Chapter currentChapter, NestedScrollConnection nestedScrollConnection, boolean showMenu, boolean isLoading, float chapterProgress, float bookProgress, float sidePadding, boolean lockMenu, UIText errorMessage, Checkpoint checkpoint, boolean fullscreenMode, boolean keepScreenOn, PaddingValues contentPadding, float verticalPadding, ReaderHorizontalGesture horizontalGesture, float horizontalGestureScroll, float horizontalGestureSensitivity, boolean highlightedReading, FontWeight highlightedReadingThickness, String progress, boolean showProgressBar, float progressBarPadding, HorizontalAlignment progressBarAlignment, long progressBarFontSize, float paragraphHeight, float perceptionExpanderPadding, float perceptionExpanderThickness, long backgroundColor, long fontColor, boolean showImages, float imageWidth, HorizontalAlignment imageAlignment, float imageCornerRadius, ColorFilter imageColorFilter, FontWithName fontFamily, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment chapterTitleAlignment, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, long paragraphIndentation, boolean doubleClickTranslation, boolean selectableText, Function1 onMenuVisibility, Function1 onScroll, Function1 onChangeProgress, Function1 onScrollToChapter, Function1 onRestoreCheckpoint, Function1 onLeave, Function1 onOpenTranslator, Function1 onOpenShareApp, Function1 onOpenWebSearch, Function1 onOpenDictionary, Function1 onShowSettings, Function1 onShowChapters, Function1 onLockMenu, Function1 onResetCheckpoint, Function1 onDismissDrawer, Function1 onDismissBottomSheet, Function1 onNavigateToBookInfo, Function0 navigateBack, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int changedFlags5, int changedFlags6) {
      this.book = book;
      this.textItems = textItems;
      this.bottomSheet = bottomSheet;
      this.drawer = drawer;
      this.listState = listState;
      this.currentChapter = currentChapter;
      this.nestedScrollConnection = nestedScrollConnection;
      this.showMenu = showMenu;
      this.isLoading = isLoading;
      this.chapterProgress = chapterProgress;
      this.bookProgress = bookProgress;
      this.sidePadding = sidePadding;
      this.lockMenu = lockMenu;
      this.errorMessage = errorMessage;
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
      this.onDismissDrawer = onDismissDrawer;
      this.onDismissBottomSheet = onDismissBottomSheet;
      this.onNavigateToBookInfo = onNavigateToBookInfo;
      this.navigateBack = navigateBack;
      // The seven flag words are copied unchanged; the force bit and the updateChangedFlags
      // conversion happen only inside invoke, so each replay starts from the same stored values.
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
      this.changedFlags4 = changedFlags4;
      this.changedFlags5 = changedFlags5;
      this.changedFlags6 = changedFlags6;
   }

   /**
    * Each call converts the stored words again, so invoking this lambda repeatedly passes
    * identical flags every time rather than accumulating changes.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A null second argument makes getClass throw NullPointerException, and a non-Integer makes
      // the cast throw ClassCastException; otherwise the value is discarded.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Only the first word gets the force bit, at bit 0. This word covers parameters 1 to 10,
      // book through chapterProgress.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Covers parameters 11 to 20, bookProgress through horizontalGesture.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      // Covers parameters 21 to 30, horizontalGestureScroll through paragraphHeight.
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Covers parameters 31 to 40, perceptionExpanderPadding through fontFamily.
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Covers parameters 41 to 50, fontSize through doubleClickTranslation.
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
      // Covers parameters 51 to 60, selectableText through onOpenWebSearch.
      int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags5);
      // Covers parameters 61 to 69, onOpenDictionary through navigateBack. One three-bit slot is free,
      // so a seventieth parameter would still fit here, and a seventy-first would need an eighth
      // word.
      int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags6);
      // The sixty-nine captured values come first, then composer, then the seven converted words
      // from flags to flags6; reordering the int words would compile but tie the change bits to
      // the wrong parameters.
      ReaderContentKt.ReaderContent(
         this.book,
         this.textItems,
         this.bottomSheet,
         this.drawer,
         this.listState,
         this.currentChapter,
         this.nestedScrollConnection,
         this.showMenu,
         this.isLoading,
         this.chapterProgress,
         this.bookProgress,
         this.sidePadding,
         this.lockMenu,
         this.errorMessage,
         this.checkpoint,
         this.fullscreenMode,
         this.keepScreenOn,
         this.contentPadding,
         this.verticalPadding,
         this.horizontalGesture,
         this.horizontalGestureScroll,
         this.horizontalGestureSensitivity,
         this.highlightedReading,
         this.highlightedReadingThickness,
         this.progress,
         this.showProgressBar,
         this.progressBarPadding,
         this.progressBarAlignment,
         this.progressBarFontSize,
         this.paragraphHeight,
         this.perceptionExpanderPadding,
         this.perceptionExpanderThickness,
         this.backgroundColor,
         this.fontColor,
         this.showImages,
         this.imageWidth,
         this.imageAlignment,
         this.imageCornerRadius,
         this.imageColorFilter,
         this.fontFamily,
         this.fontSize,
         this.fontThickness,
         this.fontStyle,
         this.chapterTitleAlignment,
         this.textAlignment,
         this.horizontalAlignment,
         this.letterSpacing,
         this.lineHeight,
         this.paragraphIndentation,
         this.doubleClickTranslation,
         this.selectableText,
         this.onMenuVisibility,
         this.onScroll,
         this.onChangeProgress,
         this.onScrollToChapter,
         this.onRestoreCheckpoint,
         this.onLeave,
         this.onOpenTranslator,
         this.onOpenShareApp,
         this.onOpenWebSearch,
         this.onOpenDictionary,
         this.onShowSettings,
         this.onShowChapters,
         this.onLockMenu,
         this.onResetCheckpoint,
         this.onDismissDrawer,
         this.onDismissBottomSheet,
         this.onNavigateToBookInfo,
         this.navigateBack,
         composer,
         flags,
         flags1,
         flags2,
         flags3,
         flags4,
         flags5,
         flags6
      );
      // Returns Unit.INSTANCE as the Kotlin Function2 contract requires; nothing from
      // ReaderContent is passed back.
      return Unit.INSTANCE;
   }
}
