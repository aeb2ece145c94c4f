/*
 * Restart lambda that replays one DialogWithTextField call, with its stored initial value, length
 * limit, two callbacks and change flags, against the Composer given to invoke.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.dialog.DialogWithTextFieldKt;

public final class DialogWithTextFieldComposable implements Function2 {
    public final String initialValue;
    public final int maxLength;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final int changedFlags;

    public DialogWithTextFieldComposable(String initialValue, int maxLength, Function0 onDismiss, Function1 onAction, int changedFlags) {
        this.initialValue = initialValue;
        this.maxLength = maxLength;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ((Integer) changed).intValue();
        // Only one flag value is passed: changedFlags with its lowest bit set, so 4 becomes
        // updateChangedFlags(5); the changed argument plays no part.
        DialogWithTextFieldKt.DialogWithTextField(this.initialValue, this.maxLength, this.onDismiss, this.onAction, (Composer) composerObject, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
