package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.dialog.DialogKt;

/**
 * Restart lambda for DialogKt.Dialog. It holds every argument of one call so that exact call can
 * be replayed when its recompose scope is invalidated.
 */
public final class DialogComposable implements Function2 {
    public final Modifier modifier;
    public final ImageVector icon;
    public final String title;
    public final String text;
    public final boolean enabled;
    public final Boolean checked;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean isDangerous;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogComposable(Modifier modifier, ImageVector icon, String title, String text, boolean enabled, Boolean checked, Function0 onConfirm, Function0 onDismiss, boolean isDangerous, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.enabled = enabled;
        this.checked = checked;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.isDangerous = isDangerous;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is cast and then ignored. The replay uses the captured changedFlags
     * with bit 0 set, and passes defaultFlags unchanged so defaulted parameters stay defaulted.
     */
    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        DialogKt.Dialog(this.modifier, this.icon, this.title, this.text, this.enabled, this.checked, this.onConfirm, this.onDismiss, this.isDangerous, this.onSelect, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
