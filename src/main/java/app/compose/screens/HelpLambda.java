/*
 * Restarts a help screen composable with its stored state and callbacks: mode 0 calls HelpContent,
 * mode 1 calls HelpScaffold. The mode is not passed in; it follows from which constructor is used,
 * and the two constructors differ only in whether the list state or the scroll behavior comes
 * second. Both composables receive the fromStart flag, a one-argument callback and three
 * no-argument callbacks, with the composer and refreshed flags last.
 */
package app.compose.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.help.HelpContentKt;
import ua.calralia.book_story.presentation.help.HelpScaffoldKt;

public final class HelpLambda implements Function2 {
    public final boolean fromStart;
    public final int changed;
    public final LazyListState listState;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final Function1 changeShowStartScreen;
    public final Function0 navigateToBrowse;
    public final Function0 navigateToStart;
    public final Function0 navigateBack;
    public final int mode;

    /**
     * With the list state second, mode is 1, matching the argument order HelpScaffold takes, so
     * invoke calls HelpScaffold.
     */
    public HelpLambda(boolean fromStart, LazyListState listState, TopAppBarScrollBehavior scrollBehavior, Function1 changeShowStartScreen, Function0 navigateToBrowse, Function0 navigateToStart, Function0 navigateBack, int changed) {
        this.mode = 1;
        this.fromStart = fromStart;
        this.listState = listState;
        this.scrollBehavior = scrollBehavior;
        this.changeShowStartScreen = changeShowStartScreen;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateToStart = navigateToStart;
        this.navigateBack = navigateBack;
        this.changed = changed;
    }

    /**
     * With the scroll behavior second, mode is 0, matching HelpContent's argument order; swapping
     * these two arguments at a call site changes which composable runs.
     */
    public HelpLambda(boolean fromStart, TopAppBarScrollBehavior scrollBehavior, LazyListState listState, Function1 changeShowStartScreen, Function0 navigateToBrowse, Function0 navigateToStart, Function0 navigateBack, int changed) {
        this.mode = 0;
        this.fromStart = fromStart;
        this.scrollBehavior = scrollBehavior;
        this.listState = listState;
        this.changeShowStartScreen = changeShowStartScreen;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateToStart = navigateToStart;
        this.navigateBack = navigateBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 falls to HelpScaffold. Both targets take the arguments in the order
        // the constructors list them, then the composer and the updated flags.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags get bit 0 set before updateChangedFlags, so 8 goes in as 9; the
                // Integer argument is unboxed, throwing on null, but not used.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpContentKt.HelpContent(this.fromStart, this.scrollBehavior, this.listState, this.changeShowStartScreen, this.navigateToBrowse, this.navigateToStart, this.navigateBack, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer scaffoldComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HelpScaffoldKt.HelpScaffold(this.fromStart, this.listState, this.scrollBehavior, this.changeShowStartScreen, this.navigateToBrowse, this.navigateToStart, this.navigateBack, scaffoldComposer, scaffoldFlags);
                return Unit.INSTANCE;
        }
    }
}
