/*
 * Restart lambda that stores all twelve arguments of one Dialog call and replays them with the
 * Composer passed to invoke. The fields are written only in the constructor, so each invoke
 * repeats the same call.
 */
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

public final class DialogComposable implements Function2 {
    public final Modifier modifier;
    public final ImageVector icon;
    public final String title;
    public final String description;
    public final boolean disableOnClick;
    /**
     * A boxed Boolean, so it can hold null, and it is handed to Dialog as is.
     */
    public final Boolean actionEnabled;
    public final Function0 onDismiss;
    public final Function0 onAction;
    public final boolean withContent;
    public final Function1 items;
    public final int changedFlags;
    public final int defaultFlags;

    public DialogComposable(Modifier modifier, ImageVector icon, String title, String description, boolean disableOnClick, Boolean actionEnabled, Function0 onDismiss, Function0 onAction, boolean withContent, Function1 items, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.disableOnClick = disableOnClick;
        this.actionEnabled = actionEnabled;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.withContent = withContent;
        this.items = items;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is discarded; changedFlags gets its lowest bit set before
        // updateChangedFlags, so 0 becomes updateChangedFlags(1), and defaultFlags goes through
        // unchanged as the last argument.
        DialogKt.Dialog(this.modifier, this.icon, this.title, this.description, this.disableOnClick, this.actionEnabled, this.onDismiss, this.onAction, this.withContent, this.items, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
