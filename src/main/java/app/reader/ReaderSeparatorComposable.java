/*
 * Repeats ReaderLayoutTextSeparator inside the captured lazy list item scope with a stored side
 * padding and colour. It uses the Composer passed to invoke and ignores its int argument.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.reader.ReaderLayoutTextSeparatorKt;

public final class ReaderSeparatorComposable implements Function2 {
    public final LazyItemScope scope;
    public final float sidePadding;
    public final long fontColor;
    public final int changed;

    public ReaderSeparatorComposable(LazyItemScope scope, float sidePadding, long fontColor, int changed) {
        this.scope = scope;
        this.sidePadding = sidePadding;
        this.fontColor = fontColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The three value parameters fit in one mask; bit 0 is set before updateChangedFlags, as
        // in the other classes of this package that repeat a call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderLayoutTextSeparatorKt.ReaderLayoutTextSeparator(scope, sidePadding, fontColor, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
