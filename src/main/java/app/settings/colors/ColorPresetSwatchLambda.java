package app.settings.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOptionKt;

/**
 * Restart lambda for a single swatch. It redraws with the stored color value and a forced change
 * mask.
 */
public final class ColorPresetSwatchLambda implements Function2 {
    public final int $changed;
    public final long $value;

    public ColorPresetSwatchLambda(int i, long j) {
        this.$value = j;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ColorPresetOptionKt.ColorPresetSwatch(this.$value, composer, a2);
        return Unit.INSTANCE;
    }
}
