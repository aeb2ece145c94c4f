/*
 * Stores the progress text, padding, alignment, font size, colour and side padding for
 * ReaderProgressBar, and repeats that call on each invoke with the given Composer. Nothing is
 * recomputed: every rerun draws the values captured at construction, so a changed progress string
 * needs a new instance.
 */
package app.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderProgressBarKt;

public final class ProgressBarComposable implements Function2 {
    public final String progress;
    public final float progressBarPadding;
    public final HorizontalAlignment progressBarAlignment;
    public final long progressBarFontSize;
    public final long fontColor;
    public final float sidePadding;
    public final int changed;

    public ProgressBarComposable(String progress, float progressBarPadding, HorizontalAlignment progressBarAlignment, long progressBarFontSize, long fontColor, float sidePadding, int changed) {
        this.progress = progress;
        this.progressBarPadding = progressBarPadding;
        this.progressBarAlignment = progressBarAlignment;
        this.progressBarFontSize = progressBarFontSize;
        this.fontColor = fontColor;
        this.sidePadding = sidePadding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the one stored mask is sent, with bit 0 set. The Integer argument is unboxed and
        // dropped, so the caller's flags never reach ReaderProgressBar.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderProgressBarKt.ReaderProgressBar(progress, progressBarPadding, progressBarAlignment, progressBarFontSize, fontColor, sidePadding, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
