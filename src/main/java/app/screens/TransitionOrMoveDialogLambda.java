/*
 * Restarts one of two unrelated composables from four generic slots plus two ints, with the
 * constructor used fixing the kind. The slots are cast back per kind, and the roles of the two
 * ints swap between kinds, so a change to either target's signature must be mirrored in its
 * constructor and branch.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ua.calralia.book_story.domain.navigator.StackEvent;
import ua.calralia.book_story.presentation.library.LibraryMoveDialogKt;
import ua.calralia.book_story.presentation.start.StartContentTransitionKt;

// Restart lambda: kind 0 recomposes the start content transition, any other kind the library move dialog.
public final class TransitionOrMoveDialogLambda implements Function2 {
    public final int kind;
    /**
     * The generic fields hold a Modifier, String, StackEvent and content lambda for kind 0, and
     * two Lists and two Function1 callbacks for kind 1.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Kind 0: changedFlags is the changed mask for StartContentTransition and defaultFlags its
     * trailing int.
     */
    public TransitionOrMoveDialogLambda(Modifier first, String second, StackEvent third, ComposableLambdaImpl fourth,
            int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: changedFlags is an ordinary int argument of LibraryMoveDialog placed between the
     * lists and callbacks, while defaultFlags becomes the changed mask.
     */
    public TransitionOrMoveDialogLambda(List first, List second, int changedFlags, Function1 third, Function1 fourth,
            int defaultFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
        this.third = third;
        this.fourth = fourth;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on changedFlags, so a stored 0 reaches updateChangedFlags as 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // defaultFlags is passed raw as the last argument, not normalized.
                StartContentTransitionKt.StartContentTransition((Modifier) first, (String) second, (StackEvent) third, (Function3) fourth, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For this kind the changed mask comes from defaultFlags; a stored 4 is normalized
                // as 5.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                // changedFlags is passed unchanged as the dialog's int argument, ahead of the two
                // callbacks.
                LibraryMoveDialogKt.LibraryMoveDialog((List) first, (List) second, changedFlags, (Function1) third, (Function1) fourth, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
