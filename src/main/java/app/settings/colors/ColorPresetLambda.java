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
 * forwarded unchanged. $value and $content are the two actions, passed sixth and seventh in that
 * order.
 */
public final class ColorPresetLambda implements Function2 {
    public final int $changed;
    public final boolean $textColor;
    public final ReorderableCollectionItemScope $this_ReorderableItem;
    public final Function0 $value;
    public final Function0 $content;
    public final ColorPreset $colorPreset;
    public final boolean $selected;
    public final boolean $enabled;

    public ColorPresetLambda(ReorderableCollectionItemScope reorderableCollectionItemScope, ColorPreset colorPreset, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, int i) {
        this.$this_ReorderableItem = reorderableCollectionItemScope;
        this.$colorPreset = colorPreset;
        this.$textColor = z;
        this.$selected = z2;
        this.$enabled = z3;
        this.$value = function0;
        this.$content = function02;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 forces recomposition, so the row redraws when restarted rather than being skipped.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        ColorPresetOptionKt.ColorPresetOption(this.$this_ReorderableItem, this.$colorPreset, this.$textColor, this.$selected, this.$enabled, this.$value, this.$content, composer, a2);
        return Unit.INSTANCE;
    }
}
