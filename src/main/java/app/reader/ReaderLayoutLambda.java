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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutKt;

/**
 * Restart block for ReaderLayout. Every restart of this scope passes the 42 arguments captured at
 * the first call again, in the same order.
 */
public final class ReaderLayoutLambda implements Function2 {
   public final float bottomMargin;
   public final ReaderTextAlignment chapterTextAlignment;
   /**
    * Five flag words are needed because each holds ten parameters at three bits each, and 42
    * parameters need ceil(42 / 10) = 5 words.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;
   public final int changedFlags4;
   public final boolean isJustified;
   public final float letterSpacing;
   public final Function1 onDrawerOpen;
   public final Function1 onPageChange;
   public final Function1 onSettingsClick;
   public final Function1 onSwipe;
   public final Function1 onTap;
   public final boolean showBars;
   public final boolean showProgress;
   public final Alignment.Horizontal contentAlignment;
   public final boolean isTapEnabled;
   public final boolean isSwipeEnabled;
   public final long surfaceColor;
   public final boolean isDarkTheme;
   public final ColorFilter colorFilter;
   public final List textItems;
   public final boolean showImages;
   public final long accentColor;
   public final long dividerColor;
   public final long iconColor;
   public final float indent;
   public final float titleSize;
   public final float topMargin;
   public final float topPadding;
   public final float paragraphSpacing;
   public final float wordSpacing;
   public final LazyListState listState;
   public final FontWeight weight;
   public final FontWithName fontName;
   public final String fontPath;
   public final HorizontalAlignment horizontalAlignment;
   public final HorizontalAlignment chapterAlignment;
   public final long backgroundColor;
   public final PaddingValues padding;
   public final ReaderHorizontalGesture gesture;
   public final ReaderFontThickness fontThickness;
   public final long highlightColor;
   public final long textColor;
   public final int maxLines;
   public final ReaderTextAlignment textAlignment;

   /**
    * Constructor order, not field order, must match ReaderLayout's parameters, because the flag
    * words assign parameters to slots by position.
    */
   public ReaderLayoutLambda(List textItems, LazyListState listState, PaddingValues padding, float topPadding, ReaderHorizontalGesture gesture, float letterSpacing, float wordSpacing, boolean isJustified, FontWeight weight, String fontPath, boolean isDarkTheme, float indent, HorizontalAlignment horizontalAlignment, long backgroundColor, float topMargin, float bottomMargin, long textColor, long highlightColor, boolean showProgress, float paragraphSpacing, HorizontalAlignment chapterAlignment, float titleSize, ColorFilter colorFilter, FontWithName fontName, long accentColor, ReaderFontThickness fontThickness, int maxLines, ReaderTextAlignment textAlignment, ReaderTextAlignment chapterTextAlignment, Alignment.Horizontal contentAlignment, long dividerColor, long surfaceColor, long iconColor, boolean isTapEnabled, boolean isSwipeEnabled, boolean showBars, boolean showImages, Function1 onTap, Function1 onSwipe, Function1 onPageChange, Function1 onSettingsClick, Function1 onDrawerOpen, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4) {
      this.textItems = textItems;
      this.listState = listState;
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
      this.showBars = showBars;
      this.showImages = showImages;
      this.onTap = onTap;
      this.onSwipe = onSwipe;
      this.onPageChange = onPageChange;
      this.onSettingsClick = onSettingsClick;
      this.onDrawerOpen = onDrawerOpen;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
      this.changedFlags4 = changedFlags4;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The runtime's changed value is unboxed and ignored. A null or non-Integer throws before
      // layout.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 forces a rerun. This word covers parameters 1 to 10, textItems through fontPath.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Covers parameters 11 to 20, isDarkTheme through paragraphSpacing.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      // Covers parameters 21 to 30, chapterAlignment through contentAlignment.
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Covers parameters 31 to 40, dividerColor through onPageChange.
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Covers only parameters 41 and 42, onSettingsClick and onDrawerOpen. Eight more parameters
      // would still fit in this word.
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
      // Arguments are positional. Same-typed neighbours such as topMargin and bottomMargin, or
      // textColor and highlightColor, would compile if swapped but would reach the wrong
      // parameter.
      ReaderLayoutKt.ReaderLayout(
         this.textItems,
         this.listState,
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
         this.showBars,
         this.showImages,
         this.onTap,
         this.onSwipe,
         this.onPageChange,
         this.onSettingsClick,
         this.onDrawerOpen,
         composer,
         flags,
         flags1,
         flags2,
         flags3,
         flags4
      );
      return Unit.INSTANCE;
   }
}
