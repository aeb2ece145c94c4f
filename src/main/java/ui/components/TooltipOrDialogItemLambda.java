/*
 * Replays either a Tooltip or a SelectableDialogItem call, picked by the kind that each
 * constructor fixes. Both share the text, size, enabled and content slots. content is a composable
 * lambda for the tooltip but a Function0 for the dialog item, so invoke casts it per branch. Each
 * branch forwards the first stored flag word, with its low bit set and run through
 * updateChangedFlags, and the second word unchanged.
 */
package ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.common.TooltipKt;
import ua.calralia.book_story.presentation.core.components.dialog.SelectableDialogItemKt;

public final class TooltipOrDialogItemLambda implements Function2 {
    // 0: tooltip, 1: selectable dialog item
    public final int kind;
    public final int $changed;
    public final int $changed1;
    public final Function content;
    public final boolean enabled;
    public final float size;
    public final String text;

    /**
     * This is kind 0. It differs from the other constructor only in parameter order and in the
     * content type.
     */
    public TooltipOrDialogItemLambda(String text, float size, boolean enabled, ComposableLambdaImpl content, int $changed, int $changed1) {
        this.kind = 0;
        this.text = text;
        this.size = size;
        this.enabled = enabled;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    /**
     * This is kind 1. enabled comes first and content is a plain Function0.
     */
    public TooltipOrDialogItemLambda(boolean enabled, String text, float size, Function0 content, int $changed, int $changed1) {
        this.kind = 1;
        this.enabled = enabled;
        this.text = text;
        this.size = size;
        this.content = content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
                TooltipKt.Tooltip(this.text, this.size, this.enabled, content, composer, updatedChanged, this.$changed1);
                return Unit.INSTANCE;
            }
            // kind is only ever set to 0 or 1, so this branch serves the selectable dialog item.
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // For this kind the content slot holds the Function0 stored by the second
                // constructor, handed to SelectableDialogItem as its fourth argument.
                Function0 onClick = (Function0) this.content;
                SelectableDialogItemKt.SelectableDialogItem(this.enabled, this.text, this.size, onClick, composer, updatedChanged, this.$changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
