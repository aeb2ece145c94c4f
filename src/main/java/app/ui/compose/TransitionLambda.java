/*
 * Compose restart lambda that calls one of two transition composables again with a captured enter
 * flag, modifier and content lambda. Id 0 selects AnimatedTransition and any other id selects
 * ContentTransition.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.ui.theme.TransitionsKt;

public final class TransitionLambda implements Function2 {
    public final int $id;
    public final ComposableLambdaImpl $content;
    public final boolean $enter;
    public final Modifier $modifier;
    public final int $changed;

    public TransitionLambda(boolean enter, Modifier modifier, ComposableLambdaImpl content, int changed, int id) {
        this.$id = id;
        this.$enter = enter;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags come only from the captured $changed with its low bit set; the invoke argument is
        // cast but its value is unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        switch (this.$id) {
            case 0:
                // AnimatedTransition takes the content as a three-argument function plus a
                // trailing 0, which ContentTransition does not take.
                TransitionsKt.AnimatedTransition(this.$enter, this.$modifier, (Function3) this.$content, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            default:
                TransitionsKt.ContentTransition(this.$enter, this.$modifier, this.$content, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
