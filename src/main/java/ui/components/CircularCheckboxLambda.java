/*
 * Holds the modifier, checked state, color and size of one CircularCheckbox call, so that invoke
 * can run that call again with the composer it is given.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.CircularCheckboxKt;

public final class CircularCheckboxLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final boolean checked;
    public final long color;
    public final Modifier modifier;
    public final float size;

    public CircularCheckboxLambda(Modifier modifier, boolean checked, long color, float size, int $changed, int $changed1) {
        this.modifier = modifier;
        this.checked = checked;
        this.color = color;
        this.size = size;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // Only the first flag word gets its low bit set and goes through updateChangedFlags.
        // $changed1 is forwarded exactly as it was stored.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        CircularCheckboxKt.CircularCheckbox(this.modifier, this.checked, this.color, this.size, composer, updatedChanged, $changed1);
        return Unit.INSTANCE;
    }
}
