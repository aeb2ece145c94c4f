/*
 * Captures an image entry of the reader text together with its width, side padding, alignment,
 * corner radius and colour filter, and on each invoke draws it again through ReaderLayoutTextImage
 * using the supplied Composer. The argument order in invoke must match the callee's parameter
 * list, because imageWidth, sidePadding and imageCornerRadius are all floats and a swap would
 * still compile.
 */
package app.reader;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.reader.ReaderText;
import ua.calralia.book_story.domain.util.HorizontalAlignment;
import ua.calralia.book_story.presentation.reader.ReaderLayoutTextImageKt;

public final class ReaderImageComposable implements Function2 {
    public final LazyItemScope scope;
    public final ReaderText.Image image;
    public final float imageWidth;
    public final float sidePadding;
    public final HorizontalAlignment imageAlignment;
    public final float imageCornerRadius;
    public final ColorFilter imageColorFilter;
    public final int changed;

    public ReaderImageComposable(LazyItemScope scope, ReaderText.Image image, float imageWidth, float sidePadding, HorizontalAlignment imageAlignment, float imageCornerRadius, ColorFilter imageColorFilter, int changed) {
        this.scope = scope;
        this.image = image;
        this.imageWidth = imageWidth;
        this.sidePadding = sidePadding;
        this.imageAlignment = imageAlignment;
        this.imageCornerRadius = imageCornerRadius;
        this.imageColorFilter = imageColorFilter;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The seven value parameters fit in this one mask. Bit 0 is set and the mask is passed
        // through updateChangedFlags, while the int given to invoke is ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ReaderLayoutTextImageKt.ReaderLayoutTextImage(scope, image, imageWidth, sidePadding, imageAlignment, imageCornerRadius, imageColorFilter, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
