/*
 * Stores the arguments of one IconButton call, which takes an icon resource id and a size, so
 * invoke can repeat it with a given composer. Only one flag word is kept, and each run sets its
 * low bit and passes it through updateChangedFlags.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.IconButtonKt;

public final class IconButtonLambda implements Function2 {
    public final int $changed;
    public final long tint;
    public final Function0 onClick;
    public final boolean enabled;
    public final int iconSize;
    public final int iconRes;
    public final Modifier modifier;

    public IconButtonLambda(Modifier modifier, int iconRes, int iconSize, boolean enabled, long tint, Function0 onClick, int $changed) {
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // Arguments follow the constructor order: modifier, iconRes, iconSize, enabled, tint,
        // onClick, then the composer and flags.
        IconButtonKt.IconButton(this.modifier, this.iconRes, this.iconSize, this.enabled, this.tint, this.onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
