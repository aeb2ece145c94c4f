/*
 * Compose restart lambda that redraws one ColorPresetSwatch for a captured color value. On each
 * recomposition it reuses the captured change flags with the low bit set.
 */
package app.settings.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOptionKt;

public final class ColorPresetSwatchLambda implements Function2 {
    public final int $changed;
    public final long $color;

    public ColorPresetSwatchLambda(int changed, long color) {
        this.$color = color;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the captured $changed feeds the flags; the int passed to invoke is read and
        // dropped.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ColorPresetOptionKt.ColorPresetSwatch(this.$color, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
