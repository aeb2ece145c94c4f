/*
 * Compose restart lambda that calls ColorPresetOption again for a single preset row when the
 * runtime recomposes it. The row's scope, the preset, three boolean flags and both callbacks are
 * captured in the constructor. Each invoke passes them back along with the Composer it receives.
 */
package app.settings.colors;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ReorderableCollectionItemScope;

import ua.calralia.book_story.domain.reader.ColorPreset;
import ua.calralia.book_story.presentation.settings.appearance.colors.components.ColorPresetOptionKt;

/**
 * Restart lambda for one color preset row inside a reorderable list. All seven values are
 * forwarded unchanged. $onClick and $onDragStopped are the two actions, passed sixth and seventh in that
 * order.
 */
public final class ColorPresetLambda implements Function2 {
    /**
     * Change flags from the original call. Every restart reuses them instead of the flags passed
     * to invoke.
     */
    public final int $changed;
    public final boolean $selected;
    public final ReorderableCollectionItemScope $this_ReorderableItem;
    public final Function0 $onClick;
    public final Function0 $onDragStopped;
    public final ColorPreset $colorPreset;
    public final boolean $isDragging;
    public final boolean $draggable;

    /**
     * ColorPresetOption receives the values in this constructor's parameter order, not the field
     * declaration order: scope, preset, selected, isDragging, draggable, onClick, onDragStopped.
     */
    public ColorPresetLambda(ReorderableCollectionItemScope reorderableCollectionItemScope, ColorPreset colorPreset, boolean selected, boolean isDragging, boolean draggable, Function0 onClick, Function0 onDragStopped, int changed) {
        this.$this_ReorderableItem = reorderableCollectionItemScope;
        this.$colorPreset = colorPreset;
        this.$selected = selected;
        this.$isDragging = isDragging;
        this.$draggable = draggable;
        this.$onClick = onClick;
        this.$onDragStopped = onDragStopped;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The int argument to invoke is unboxed but ignored. The low bit is ORed into the captured
        // flags, and the Compose runtime normalizes the result before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ColorPresetOptionKt.ColorPresetOption(this.$this_ReorderableItem, this.$colorPreset, this.$selected, this.$isDragging, this.$draggable, this.$onClick, this.$onDragStopped, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
