/*
 * Holds the arguments for ReaderPerceptionExpander so the call can be repeated later. invoke takes
 * a Composer and a boxed int, ignores the int, and renders with the flag, padding, thickness and
 * colour captured at construction.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.reader.ReaderPerceptionExpanderKt;

public final class PerceptionExpanderComposable implements Function2 {
    public final boolean perceptionExpander;
    public final float perceptionExpanderPadding;
    public final float perceptionExpanderThickness;
    public final long fontColor;
    public final int changed;

    public PerceptionExpanderComposable(boolean perceptionExpander, float perceptionExpanderPadding, float perceptionExpanderThickness, long fontColor, int changed) {
        this.perceptionExpander = perceptionExpander;
        this.perceptionExpanderPadding = perceptionExpanderPadding;
        this.perceptionExpanderThickness = perceptionExpanderThickness;
        this.fontColor = fontColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored mask, which Compose reads as a request to run the body rather
        // than skip it, then passes the mask through updateChangedFlags. The int handed to invoke
        // is only unboxed, so a null or non-Integer argument fails at that cast.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderPerceptionExpanderKt.ReaderPerceptionExpander(perceptionExpander, perceptionExpanderPadding, perceptionExpanderThickness, fontColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
