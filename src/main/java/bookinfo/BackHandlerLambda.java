/*
 * Restarts one of three single-action composables from a stored action and changed mask. invoke
 * ignores the mask passed by the runtime and rebuilds one from the stored value with its low bit
 * set. Each branch first checks that the second argument is a non-null Integer before calling on.
 */
package bookinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.book_info.BookInfoBackHandlerKt;
import ua.calralia.book_story.presentation.navigator.NavigatorIconButtonKt;
import ua.calralia.book_story.presentation.start.StartBackHandlerKt;

/* Restart lambda for composables taking a single action; the variant selects the composable. */
public final class BackHandlerLambda implements Function2 {
    public final int variant;
    public final int changed;
    public final Function0 action;

    public BackHandlerLambda(int changed, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        // Variant 0 picks the book info back handler, 1 the start back handler, and every other
        // value, such as 2 or 7, the navigator icon button.
        switch (this.variant) {
            case 0: {
                changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookInfoBackHandlerKt.BookInfoBackHandler(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                changedValue.intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StartBackHandlerKt.StartBackHandler(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // getClass only fails on null here; unlike intValue it does not read the boxed
                // value, which goes unused in every branch anyway.
                changedValue.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigatorIconButtonKt.NavigatorIconButton(this.action, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
