/*
 * Captures the forty-two arguments of one ReaderLayout call plus five flag words, and makes the
 * call again with exactly those values whenever it is invoked with a Composer. The constructor
 * lists the parameters in call order and assigns each to a final field. Invoke converts the words,
 * forcing only the first, and makes one positional call. The Integer passed to invoke is unboxed
 * and dropped.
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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderHorizontalGesture;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutKt;

/**
 * The fields are declared in a different order from the constructor and the call; only the
 * constructor and call orders matter, and those two must stay aligned.
 */
public final class ReaderLayoutLambda implements Function2 {
   /**
    * verticalPadding is parameter 16 here, right after paragraphHeight, so its change bits sit in
    * the sixth slot of flags1, bits 16 to 18.
    */
   public final float verticalPadding;
   public final ReaderTextAlignment textAlignment;
   /**
    * Five words cover the 42 parameters: four full words of ten, and two slots in the last,
    * matching the five updateChangedFlags calls in invoke.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int changedFlags3;
   public final int changedFlags4;
   /**
    * highlightedReading, showMenu, showImages, doubleClickTranslation, selectableText,
    * showProgressBar and fullscreenMode are unchecked booleans that this class only forwards.
    */
   public final boolean highlightedReading;
   public final float horizontalGestureScroll;
   /**
    * The five callbacks are raw Function1 types, so any Function1 fits any of these fields; in the
    * call, onMenuVisibility comes first and onOpenDictionary last.
    */
   public final Function1 onOpenDictionary;
   public final Function1 onOpenShareApp;
   public final Function1 onOpenWebSearch;
   public final Function1 onOpenTranslator;
   public final Function1 onMenuVisibility;
   public final boolean showMenu;
   public final boolean showImages;
   public final Alignment.Horizontal horizontalAlignment;
   public final boolean doubleClickTranslation;
   public final boolean selectableText;
   /**
    * Seven fields are raw long: lineHeight, fontSize, letterSpacing, paragraphIndentation,
    * progressBarFontSize, fontColor and backgroundColor, so type checking gives no protection
    * among any of them in the constructor or the call.
    */
   public final long lineHeight;
   public final boolean showProgressBar;
   public final ColorFilter imageColorFilter;
   public final List textItems;
   public final boolean fullscreenMode;
   public final long fontSize;
   public final long letterSpacing;
   public final long paragraphIndentation;
   public final float progressBarPadding;
   public final float imageCornerRadius;
   public final float paragraphHeight;
   public final float sidePadding;
   public final float imageWidth;
   public final float horizontalGestureSensitivity;
   /**
    * listState and contentPadding are parameters 2 and 3, so their change bits are in the second
    * and third slots of flags, bits 4 to 9.
    */
   public final LazyListState listState;
   public final FontWeight highlightedReadingThickness;
   public final FontWithName fontFamily;
   /**
    * progress is parameter 10 and takes the last slot of flags, bits 28 to 30; showProgressBar,
    * parameter 11, opens flags1.
    */
   public final String progress;
   public final HorizontalAlignment progressBarAlignment;
   public final HorizontalAlignment imageAlignment;
   public final long progressBarFontSize;
   public final PaddingValues contentPadding;
   /**
    * horizontalGesture is parameter 5, followed by horizontalGestureScroll and
    * horizontalGestureSensitivity, two adjacent floats that the compiler cannot tell apart by
    * type.
    */
   public final ReaderHorizontalGesture horizontalGesture;
   public final ReaderFontThickness fontThickness;
   public final long fontColor;
   public final long backgroundColor;
   public final int fontStyle;
   public final ReaderTextAlignment chapterTitleAlignment;

   /**
    * Nothing is validated; each argument is stored as given, nulls included, and the five trailing
    * ints are taken as the flag words in order.
    */
   public ReaderLayoutLambda(List textItems, LazyListState listState, PaddingValues contentPadding, float sidePadding, ReaderHorizontalGesture horizontalGesture, float horizontalGestureScroll, float horizontalGestureSensitivity, boolean highlightedReading, FontWeight highlightedReadingThickness, String progress, boolean showProgressBar, float progressBarPadding, HorizontalAlignment progressBarAlignment, long progressBarFontSize, float paragraphHeight, float verticalPadding, long backgroundColor, long fontColor, boolean showImages, float imageWidth, HorizontalAlignment imageAlignment, float imageCornerRadius, ColorFilter imageColorFilter, FontWithName fontFamily, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment chapterTitleAlignment, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, long paragraphIndentation, boolean doubleClickTranslation, boolean selectableText, boolean showMenu, boolean fullscreenMode, Function1 onMenuVisibility, Function1 onOpenTranslator, Function1 onOpenShareApp, Function1 onOpenWebSearch, Function1 onOpenDictionary, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4) {
      this.textItems = textItems;
      this.listState = listState;
      this.contentPadding = contentPadding;
      this.sidePadding = sidePadding;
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
      this.verticalPadding = verticalPadding;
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
      this.showMenu = showMenu;
      this.fullscreenMode = fullscreenMode;
      this.onMenuVisibility = onMenuVisibility;
      this.onOpenTranslator = onOpenTranslator;
      this.onOpenShareApp = onOpenShareApp;
      this.onOpenWebSearch = onOpenWebSearch;
      this.onOpenDictionary = onOpenDictionary;
      // The flag words are stored unmodified; the force bit is added on each call inside invoke,
      // so repeated invocations all start from the same values.
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.changedFlags3 = changedFlags3;
      this.changedFlags4 = changedFlags4;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // composerArg must be a Composer and changedArg an Integer, or the casts throw
      // ClassCastException; a null changedArg throws NullPointerException on unboxing, and its
      // value is otherwise unused.
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Bit 0 forces a rerun. This word covers parameters 1 to 10, textItems through progress.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // Covers parameters 11 to 20, showProgressBar through imageWidth.
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      // Covers parameters 21 to 30, imageAlignment through horizontalAlignment.
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Covers parameters 31 to 40, letterSpacing through onOpenShareApp.
      int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags3);
      // Covers only parameters 41 and 42, onOpenWebSearch and onOpenDictionary. Eight more parameters
      // would still fit in this word.
      int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags4);
      // Arguments are positional. Same-typed neighbours such as paragraphHeight and verticalPadding, or
      // backgroundColor and fontColor, would compile if swapped but would reach the wrong
      // parameter.
      ReaderLayoutKt.ReaderLayout(
         this.textItems,
         this.listState,
         this.contentPadding,
         this.sidePadding,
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
         this.verticalPadding,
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
         this.showMenu,
         this.fullscreenMode,
         this.onMenuVisibility,
         this.onOpenTranslator,
         this.onOpenShareApp,
         this.onOpenWebSearch,
         this.onOpenDictionary,
         composer,
         flags,
         flags1,
         flags2,
         flags3,
         flags4
      );
      // Returns Unit.INSTANCE to satisfy the Kotlin Function2 return type; the result of the
      // ReaderLayout call is not used.
      return Unit.INSTANCE;
   }
}
