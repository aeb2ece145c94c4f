/*
 * Repeats ReaderLayoutText from 27 captured values and three change masks: the reader text with
 * image, font, alignment, spacing and interaction settings, plus two callbacks. invoke takes the
 * Composer, unboxes and drops its int argument, passes the three stored masks through
 * updateChangedFlags and hands everything on in constructor order, so the call draws exactly what
 * was captured. The menu-visibility and translator callbacks are forwarded as stored and are never
 * called here.
 */
package app.reader;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextKt;

public final class ReaderLayoutTextComposable implements Function2 {
    public final LazyItemScope scope;
    public final ComponentActivity activity;
    public final boolean showMenu;
    public final ReaderText readerText;
    /**
     * imageWidth, imageCornerRadius and sidePadding share the float type, so type checking cannot
     * catch two of them swapped between the constructor, the fields and the call.
     */
    public final float imageWidth;
    public final HorizontalAlignment imageAlignment;
    public final float imageCornerRadius;
    public final ColorFilter imageColorFilter;
    public final FontWithName fontFamily;
    /**
     * fontColor, fontSize, letterSpacing, lineHeight and paragraphIndentation are all long, so a
     * swap among them also compiles; keep their order identical to ReaderLayoutText.
     */
    public final long fontColor;
    public final long fontSize;
    public final ReaderFontThickness fontThickness;
    public final int fontStyle;
    public final ReaderTextAlignment chapterTitleAlignment;
    public final ReaderTextAlignment textAlignment;
    public final Alignment.Horizontal horizontalAlignment;
    public final long letterSpacing;
    public final long lineHeight;
    public final float sidePadding;
    public final long paragraphIndentation;
    public final boolean fullscreenMode;
    public final boolean doubleClickTranslation;
    public final boolean highlightedReading;
    public final FontWeight highlightedReadingThickness;
    public final boolean selectableText;
    public final Function1 onMenuVisibility;
    public final Function1 onOpenTranslator;
    /**
     * Three masks cover the 27 value parameters at ten per int: changed holds scope through
     * imageColorFilter, changed1 fontFamily through horizontalAlignment, and changed2 the
     * remaining seven. The mapping follows parameter position, so inserting or reordering a
     * parameter shifts which mask describes it.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public ReaderLayoutTextComposable(LazyItemScope scope, ComponentActivity activity, boolean showMenu, ReaderText readerText, float imageWidth, HorizontalAlignment imageAlignment, float imageCornerRadius, ColorFilter imageColorFilter, FontWithName fontFamily, long fontColor, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment chapterTitleAlignment, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, float sidePadding, long paragraphIndentation, boolean fullscreenMode, boolean doubleClickTranslation, boolean highlightedReading, FontWeight highlightedReadingThickness, boolean selectableText, Function1 onMenuVisibility, Function1 onOpenTranslator, int changed, int changed1, int changed2) {
        this.scope = scope;
        this.activity = activity;
        this.showMenu = showMenu;
        this.readerText = readerText;
        this.imageWidth = imageWidth;
        this.imageAlignment = imageAlignment;
        this.imageCornerRadius = imageCornerRadius;
        this.imageColorFilter = imageColorFilter;
        this.fontFamily = fontFamily;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.fontThickness = fontThickness;
        this.fontStyle = fontStyle;
        this.chapterTitleAlignment = chapterTitleAlignment;
        this.textAlignment = textAlignment;
        this.horizontalAlignment = horizontalAlignment;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.sidePadding = sidePadding;
        this.paragraphIndentation = paragraphIndentation;
        this.fullscreenMode = fullscreenMode;
        this.doubleClickTranslation = doubleClickTranslation;
        this.highlightedReading = highlightedReading;
        this.highlightedReadingThickness = highlightedReadingThickness;
        this.selectableText = selectableText;
        this.onMenuVisibility = onMenuVisibility;
        this.onOpenTranslator = onOpenTranslator;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets bit 0 forced on, since that bit lives in the first int;
        // changed1 and changed2 go through updateChangedFlags unmodified.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The Composer comes after the 27 values and before the three masks. changedFlags must
        // describe parameters one to ten, changedFlags1 eleven to twenty and changedFlags2 the
        // rest.
        ReaderLayoutTextKt.ReaderLayoutText(scope, activity, showMenu, readerText, imageWidth, imageAlignment, imageCornerRadius, imageColorFilter, fontFamily, fontColor, fontSize, fontThickness, fontStyle, chapterTitleAlignment, textAlignment, horizontalAlignment, letterSpacing, lineHeight, sidePadding, paragraphIndentation, fullscreenMode, doubleClickTranslation, highlightedReading, highlightedReadingThickness, selectableText, onMenuVisibility, onOpenTranslator, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
