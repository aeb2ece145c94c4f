/*
 * Replays one of two composables when Compose restarts their scope. invoke casts the composer,
 * ignores the mask the runtime passes in, and uses the stored changed value with its low bit set
 * instead. It hands both stored callbacks on in the order they were given. The variant is fixed at
 * construction, so one instance always restarts the same composable.
 */
package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoLayoutActionsKt;
import ua.calralia.book_story.presentation.history.HistoryDeleteWholeHistoryDialogKt;

/* Restart lambda for composables taking two callbacks; the variant selects the composable. */
public final class ActionsDialogLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function1 firstCallback;
    public final Function1 secondCallback;

    /**
     * Parameter order differs from field order: changed comes first, then variant, then the two
     * callbacks.
     */
    public ActionsDialogLambda(int changed, int variant, Function1 firstCallback, Function1 secondCallback) {
        this.variant = variant;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Variant 0 restarts the book info actions; any other value, for example 1 or -1, falls to
        // the history delete dialog.
        switch (this.variant) {
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoLayoutActionsKt.BookInfoLayoutActions(this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryDeleteWholeHistoryDialogKt.HistoryDeleteWholeHistoryDialog(this.firstCallback, this.secondCallback, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
