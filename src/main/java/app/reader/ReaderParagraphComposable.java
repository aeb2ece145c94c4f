/*
 * Repeats ReaderLayoutTextParagraph for one text entry of the reader, passing 22 captured values,
 * the Composer given to invoke and three normalised change masks. It carries the same font,
 * alignment, spacing and interaction settings as ReaderLayoutTextComposable, without the image and
 * chapter-title values, and holds a single ReaderText.Text instead of the whole ReaderText. The
 * boxed int passed to invoke is unboxed and discarded.
 */
package app.reader;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.FontWithName;
import ua.calralia.book_story.domain.reader.ReaderFontThickness;
import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextParagraphKt;

public final class ReaderParagraphComposable implements Function2 {
    public final LazyItemScope scope;
    public final ReaderText.Text text;
    public final ComponentActivity activity;
    public final boolean showMenu;
    public final FontWithName fontFamily;
    public final long fontColor;
    public final long fontSize;
    public final ReaderFontThickness fontThickness;
    public final int fontStyle;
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
    /**
     * The menu-visibility and translator callbacks are only stored and forwarded; nothing in this
     * class calls them, so what a gesture triggers is decided by ReaderLayoutTextParagraph and by
     * whoever supplied the callbacks.
     */
    public final Function1 onMenuVisibility;
    public final Function1 onOpenTranslator;
    public final int changed;
    public final int changed1;
    /**
     * 22 parameters at ten per mask need three ints, filled ten, ten and two. Up to eight more
     * parameters fit in changed2; a ninth would need a fourth mask and a matching extra argument.
     */
    public final int changed2;

    public ReaderParagraphComposable(LazyItemScope scope, ReaderText.Text text, ComponentActivity activity, boolean showMenu, FontWithName fontFamily, long fontColor, long fontSize, ReaderFontThickness fontThickness, int fontStyle, ReaderTextAlignment textAlignment, Alignment.Horizontal horizontalAlignment, long letterSpacing, long lineHeight, float sidePadding, long paragraphIndentation, boolean fullscreenMode, boolean doubleClickTranslation, boolean highlightedReading, FontWeight highlightedReadingThickness, boolean selectableText, Function1 onMenuVisibility, Function1 onOpenTranslator, int changed, int changed1, int changed2) {
        this.scope = scope;
        this.text = text;
        this.activity = activity;
        this.showMenu = showMenu;
        this.fontFamily = fontFamily;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.fontThickness = fontThickness;
        this.fontStyle = fontStyle;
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
        // Bit 0 is forced only in the first mask; the other two pass through updateChangedFlags
        // with their recorded bits.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The argument order must match ReaderLayoutTextParagraph exactly. Several neighbours
        // share a type, such as the longs fontColor, fontSize, letterSpacing, lineHeight and
        // paragraphIndentation, or the booleans fullscreenMode, doubleClickTranslation,
        // highlightedReading and selectableText, so a swap compiles and quietly changes the
        // output.
        ReaderLayoutTextParagraphKt.ReaderLayoutTextParagraph(scope, text, activity, showMenu, fontFamily, fontColor, fontSize, fontThickness, fontStyle, textAlignment, horizontalAlignment, letterSpacing, lineHeight, sidePadding, paragraphIndentation, fullscreenMode, doubleClickTranslation, highlightedReading, highlightedReadingThickness, selectableText, onMenuVisibility, onOpenTranslator, composer, changedFlags, changedFlags1, changedFlags2);
        return Unit.INSTANCE;
    }
}
