/*
 * Recomposes either the empty placeholder or the error placeholder with the same five stored
 * arguments and two ints. The constructor's kind selects the target on every invoke; both branches
 * normalize changedFlags with bit 0 set, pass defaultFlags unchanged and return Unit.INSTANCE.
 */
package placeholders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.core.components.placeholder.EmptyPlaceholderKt;
import ua.calralia.book_story.presentation.core.components.placeholder.ErrorPlaceholderKt;

// Restart lambda: kind 0 recomposes the empty placeholder, any other kind the error placeholder.
public final class PlaceholderContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String message;
    public final Painter painter;
    public final String actionTitle;
    public final Function0 onAction;
    public final int changedFlags;
    /**
     * defaultFlags goes to both placeholders as their last int exactly as stored, never through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    /**
     * kind comes last; 0 selects EmptyPlaceholder and any other value ErrorPlaceholder, with the
     * same argument order for both.
     */
    public PlaceholderContentLambda(Modifier modifier, String message, Painter painter, String actionTitle, Function0 onAction,
            int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.message = message;
        this.painter = painter;
        this.actionTitle = actionTitle;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Bit 0 is set before normalizing, so a stored 0 is passed to updateChangedFlags
                // as 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EmptyPlaceholderKt.EmptyPlaceholder(modifier, message, painter, actionTitle, onAction, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The same five stored values and mask steps as the empty branch; only the target
                // composable differs.
                ErrorPlaceholderKt.ErrorPlaceholder(modifier, message, painter, actionTitle, onAction, composer2, changed2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
