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
 * Restart block for ReaderContent. It holds all 69 arguments of the first call, and every restart
 * of this scope passes them again unchanged.
 */
public final class ReaderContentLambda implements Function2 {
   public final Book book;
   public final List textItems;
   public final String title;
   public final String subtitle;
   public final LazyListState listState;
   public final ReaderText.Chapter currentChapter;
   public final NestedScrollConnection nestedScrollConnection;
   public final boolean showMenu;
   public final boolean isLoading;
   public final float progress;
   public final float chapterProgress;
   public final float sliderValue;
   public final boolean hasError;
   public final UIText errorMessage;
   public final Checkpoint checkpoint;
   public final boolean isFullscreen;
   public final boolean showSettings;
   public final PaddingValues padding;
   public final float topPadding;
   public final ReaderHorizontalGesture gesture;
   public final float letterSpacing;
   public final float wordSpacing;
   public final boolean isJustified;
   public final FontWeight weight;
   public final String fontPath;
   public final boolean isDarkTheme;
   public final float indent;
   public final HorizontalAlignment horizontalAlignment;
   public final long backgroundColor;
   public final float topMargin;
   public final float bottomMargin;
   public final float lineHeight;
   public final long textColor;
   public final long highlightColor;
   public final boolean showProgress;
   public final float paragraphSpacing;
   public final HorizontalAlignment chapterAlignment;
   public final float titleSize;
   public final ColorFilter colorFilter;
   public final FontWithName fontName;
   public final long accentColor;
   public final ReaderFontThickness fontThickness;
   public final int maxLines;
   public final ReaderTextAlignment textAlignment;
   public final ReaderTextAlignment chapterTextAlignment;
   public final Alignment.Horizontal contentAlignment;
   public final long dividerColor;
   public final long surfaceColor;
   public final long iconColor;
   public final boolean isTapEnabled;
   public final boolean isSwipeEnabled;
   public final Function1 onChangeProgress;
   public final Function1 onMenuVisibility;
   public final Function1 onScrollToChapter;
   public final Function1 onRestoreCheckpoint;
   public final Function1 onShowSettings;
   public final Function1 onShowChapters;
   public final Function1 onSwitchFullscreen;
   public final Function1 onTap;
   public final Function1 onSwipe;
   public final Function1 onPageChange;
   public final Function1 onSettingsClick;
   public final Function1 onDrawerOpen;
   public final Function1 onOpenTranslator;
   public final Function1 onOpenShareApp;
   public final Function1 onOpenWebBrowser;
   public final Function1 onOpenDictionary;
   public final Function1 onLeaveReader;
   public final Function0 navigateBack;
   /**
    * Seven flag words are needed because one word holds ten parameters at three bits each, and 69
    * parameters need ceil(69 / 10) = 7 words.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;
   public final int changedFlags4;
   public final int changedFlags5;
   public final int changedFlags6;

   /**
    * Parameter order must match ReaderContent exactly. The flag words index parameters by
    * position, so inserting a parameter shifts every later parameter into a different word.
    */
   public ReaderContentLambda(Book book, List textItems, String title, String subtitle, LazyListState listState, ReaderText.Chapter currentChapter, NestedScrollConnection nestedScrollConnection, boolean showMenu, boolean isLoading, float progress, float chapterProgress, float sliderValue, boolean hasError, UIText errorMessage, Checkpoint checkpoint, boolean isFullscreen, boolean showSettings, PaddingValues padding, float topPadding, ReaderHorizontalGesture gesture, float letterSpacing, float wordSpacing, boolean isJustified, FontWeight weight, String fontPath, boolean isDarkTheme, float indent, HorizontalAlignment horizontalAlignment, long backgroundColor, float topMargin, float bottomMargin, float lineHeight, long textColor, long highlightColor, boolean showProgress, float paragraphSpacing, HorizontalAlignment chapterAlignment, float titleSize, ColorFilter colorFilter, FontWithName fontName, long accentColor, ReaderFontThickness fontThickness, int maxLines, ReaderTextAlignment textAlignment, ReaderTextAlignment chapterTextAlignment, Alignment.Horizontal contentAlignment, long dividerColor, long surfaceColor, long iconColor, boolean isTapEnabled, boolean isSwipeEnabled, Function1 onChangeProgress, Function1 onMenuVisibility, Function1 onScrollToChapter, Function1 onRestoreCheckpoint, Function1 onShowSettings, Function1 onShowChapters, Function1 onSwitchFullscreen, Function1 onTap, Function1 onSwipe, Function1 onPageChange, Function1 onSettingsClick, Function1 onDrawerOpen, Function1 onOpenTranslator, Function1 onOpenShareApp, Function1 onOpenWebBrowser, Function1 onOpenDictionary, Function1 onLeaveReader, Function0 navigateBack, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4, int changedFlags5, int changedFlags6) {
      this.book = book;
      this.textItems = textItems;
      this.title = title;
      this.subtitle = subtitle;
      this.listState = listState;
      this.currentChapter = currentChapter;
      this.nestedScrollConnection = nestedScrollConnection;
      this.showMenu = showMenu;
      this.isLoading = isLoading;
      this.progress = progress;
      this.chapterProgress = chapterProgress;
      this.sliderValue = sliderValue;
      this.hasError = hasError;
      this.errorMessage = errorMessage;
      this.checkpoint = checkpoint;
      this.isFullscreen = isFullscreen;
      this.showSettings = showSettings;
      this.padding = padding;
      this.topPadding = topPadding;
      this.gesture = gesture;
      this.letterSpacing = letterSpacing;
      this.wordSpacing = wordSpacing;
      this.isJustified = isJustified;
      this.weight = weight;
      this.fontPath = fontPath;
      this.isDarkTheme = isDarkTheme;
      this.indent = indent;
      this.horizontalAlignment = horizontalAlignment;
      this.backgroundColor = backgroundColor;
      this.topMargin = topMargin;
      this.bottomMargin = bottomMargin;
      this.lineHeight = lineHeight;
      this.textColor = textColor;
      this.highlightColor = highlightColor;
      this.showProgress = showProgress;
      this.paragraphSpacing = paragraphSpacing;
      this.chapterAlignment = chapterAlignment;
      this.titleSize = titleSize;
      this.colorFilter = colorFilter;
      this.fontName = fontName;
      this.accentColor = accentColor;
      this.fontThickness = fontThickness;
      this.maxLines = maxLines;
      this.textAlignment = textAlignment;
      this.chapterTextAlignment = chapterTextAlignment;
      this.contentAlignment = contentAlignment;
      this.dividerColor = dividerColor;
      this.surfaceColor = surfaceColor;
      this.iconColor = iconColor;
      this.isTapEnabled = isTapEnabled;
      this.isSwipeEnabled = isSwipeEnabled;
      this.onChangeProgress = onChangeProgress;
      this.onMenuVisibility = onMenuVisibility;
      this.onScrollToChapter = onScrollToChapter;
      this.onRestoreCheckpoint = onRestoreCheckpoint;
      this.onShowSettings = onShowSettings;
      this.onShowChapters = onShowChapters;
      this.onSwitchFullscreen = onSwitchFullscreen;
      this.onTap = onTap;
      this.onSwipe = onSwipe;
      this.onPageChange = onPageChange;
      this.onSettingsClick = onSettingsClick;
      this.onDrawerOpen = onDrawerOpen;
      this.onOpenTranslator = onOpenTranslator;
      this.onOpenShareApp = onOpenShareApp;
      this.onOpenWebBrowser = onOpenWebBrowser;
      this.onOpenDictionary = onOpenDictionary;
      this.onLeaveReader = onLeaveReader;
      this.navigateBack = navigateBack;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
      this.changedFlags4 = changedFlags4;
      this.changedFlags5 = changedFlags5;
      this.changedFlags6 = changedFlags6;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The runtime's changed value is only cast and null-checked through getClass. A null or a
      // non-Integer throws here, and the value is not used.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      // Only the first word gets the force bit, at bit 0. This word covers parameters 1 to 10,
      // book through progress.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Covers parameters 11 to 20, chapterProgress through gesture.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      // Covers parameters 21 to 30, letterSpacing through topMargin.
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Covers parameters 31 to 40, bottomMargin through fontName.
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Covers parameters 41 to 50, accentColor through isTapEnabled.
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
      // Covers parameters 51 to 60, isSwipeEnabled through onSwipe.
      int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags5);
      // Covers parameters 61 to 69, onPageChange through navigateBack. One three-bit slot is free,
      // so a seventieth parameter would still fit here, and a seventy-first would need an eighth
      // word.
      int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags6);
      // Arguments are positional. Swapping two of the same type, such as the float or long colour
      // values, still compiles, but then each value reaches the wrong parameter under the wrong
      // change flags.
      ReaderContentKt.ReaderContent(
         this.book,
         this.textItems,
         this.title,
         this.subtitle,
         this.listState,
         this.currentChapter,
         this.nestedScrollConnection,
         this.showMenu,
         this.isLoading,
         this.progress,
         this.chapterProgress,
         this.sliderValue,
         this.hasError,
         this.errorMessage,
         this.checkpoint,
         this.isFullscreen,
         this.showSettings,
         this.padding,
         this.topPadding,
         this.gesture,
         this.letterSpacing,
         this.wordSpacing,
         this.isJustified,
         this.weight,
         this.fontPath,
         this.isDarkTheme,
         this.indent,
         this.horizontalAlignment,
         this.backgroundColor,
         this.topMargin,
         this.bottomMargin,
         this.lineHeight,
         this.textColor,
         this.highlightColor,
         this.showProgress,
         this.paragraphSpacing,
         this.chapterAlignment,
         this.titleSize,
         this.colorFilter,
         this.fontName,
         this.accentColor,
         this.fontThickness,
         this.maxLines,
         this.textAlignment,
         this.chapterTextAlignment,
         this.contentAlignment,
         this.dividerColor,
         this.surfaceColor,
         this.iconColor,
         this.isTapEnabled,
         this.isSwipeEnabled,
         this.onChangeProgress,
         this.onMenuVisibility,
         this.onScrollToChapter,
         this.onRestoreCheckpoint,
         this.onShowSettings,
         this.onShowChapters,
         this.onSwitchFullscreen,
         this.onTap,
         this.onSwipe,
         this.onPageChange,
         this.onSettingsClick,
         this.onDrawerOpen,
         this.onOpenTranslator,
         this.onOpenShareApp,
         this.onOpenWebBrowser,
         this.onOpenDictionary,
         this.onLeaveReader,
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
      return Unit.INSTANCE;
   }
}
