/*
 * Repeats ReaderLayoutTextChapter for one chapter entry inside a lazy list item. The
 * LazyItemScope, the chapter and its styling are captured at construction and passed unchanged, in
 * the same order, together with the Composer received by invoke. The int argument of invoke is
 * discarded.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.reader.ReaderTextAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextChapterKt;

public final class ReaderChapterComposable implements Function2 {
    public final LazyItemScope scope;
    public final ReaderText.Chapter chapter;
    public final ReaderTextAlignment chapterTitleAlignment;
    public final long fontColor;
    public final float sidePadding;
    public final boolean highlightedReading;
    public final FontWeight highlightedReadingThickness;
    /**
     * Change bits recorded for the seven captured values when the instance was built; invoke
     * reuses them instead of the incoming int.
     */
    public final int changed;

    public ReaderChapterComposable(LazyItemScope scope, ReaderText.Chapter chapter, ReaderTextAlignment chapterTitleAlignment, long fontColor, float sidePadding, boolean highlightedReading, FontWeight highlightedReadingThickness, int changed) {
        this.scope = scope;
        this.chapter = chapter;
        this.chapterTitleAlignment = chapterTitleAlignment;
        this.fontColor = fontColor;
        this.sidePadding = sidePadding;
        this.highlightedReading = highlightedReading;
        this.highlightedReadingThickness = highlightedReadingThickness;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A single mask covers all seven value parameters; bit 0 is forced on and the result is
        // passed through updateChangedFlags before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderLayoutTextChapterKt.ReaderLayoutTextChapter(scope, chapter, chapterTitleAlignment, fontColor, sidePadding, highlightedReading, highlightedReadingThickness, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
