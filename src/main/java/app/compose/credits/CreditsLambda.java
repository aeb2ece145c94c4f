/*
 * Restarts a credits screen composable with stored arguments: mode 0 calls CreditsContent and any
 * other mode calls CreditsScaffold. Both take the same scroll behavior, list state, one-argument
 * navigate callback and back callback, then the composer and refreshed flags, so one class serves
 * either composable.
 */
package app.compose.credits;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.credits.CreditsContentKt;
import ua.calralia.book_story.presentation.credits.CreditsScaffoldKt;

public final class CreditsLambda implements Function2 {
    public final int changed;
    public final LazyListState listState;
    public final Function1 onNavigate;
    public final Function0 onBack;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Chosen by the caller; 0 selects CreditsContent, every other value CreditsScaffold.
     */
    public final int mode;

    public CreditsLambda(TopAppBarScrollBehavior scrollBehavior, LazyListState listState, Function1 onNavigate, Function0 onBack, int changed, int mode) {
        this.mode = mode;
        this.scrollBehavior = scrollBehavior;
        this.listState = listState;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The stored flags get bit 0 set before updateChangedFlags, so a stored 0 goes in
                // as 1; the incoming Integer is unboxed, which throws on null, and then ignored.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreditsContentKt.CreditsContent(scrollBehavior, listState, onNavigate, onBack, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer scaffoldComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int scaffoldFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CreditsScaffoldKt.CreditsScaffold(scrollBehavior, listState, onNavigate, onBack, scaffoldComposer, scaffoldFlags);
                return Unit.INSTANCE;
        }
    }
}
