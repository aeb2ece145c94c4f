/*
 * Wraps one SpacedItem call (count, spacing and a content lambda) so that invoke can run it again.
 * Each run uses the composer passed in and the stored flags, with their low bit set via
 * updateChangedFlags.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.SpacedItemKt;

public final class SpacedItemLambda implements Function2 {
    public final int $changed;
    public final ComposableLambdaImpl content;
    /**
     * Forwarded unchanged, with no check for zero or negative values in this class.
     */
    public final int count;
    public final float spacing;

    public SpacedItemLambda(int count, float spacing, ComposableLambdaImpl content, int $changed) {
        this.count = count;
        this.spacing = spacing;
        this.content = content;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        SpacedItemKt.SpacedItem(this.count, this.spacing, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
