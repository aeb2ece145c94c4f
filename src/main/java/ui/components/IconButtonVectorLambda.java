/*
 * Replays one VectorIconButton call that draws an ImageVector. It keeps the call's modifier, icon,
 * content description, disableOnClick, enabled, tint and onClick. invoke forwards these in
 * constructor order with the composer it gets.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.IconButtonKt;

public final class IconButtonVectorLambda implements Function2 {
    public final int $changed;
    public final int $changed1;
    /**
     * Holds an int, not text, and is handed to VectorIconButton untouched.
     */
    public final int contentDescription;
    public final boolean disableOnClick;
    public final ImageVector icon;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final long tint;

    public IconButtonVectorLambda(Modifier modifier, ImageVector icon, int contentDescription, boolean disableOnClick, boolean enabled, long tint, Function0 onClick, int $changed, int $changed1) {
        this.modifier = modifier;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.disableOnClick = disableOnClick;
        this.enabled = enabled;
        this.tint = tint;
        this.onClick = onClick;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // There are two flag words. The first gets its low bit set and goes through
        // updateChangedFlags, while $changed1 is passed exactly as stored.
        IconButtonKt.VectorIconButton(this.modifier, this.icon, this.contentDescription, this.disableOnClick, this.enabled, this.tint, this.onClick, composer, updatedChanged, $changed1);
        return Unit.INSTANCE;
    }
}
