/*
 * Recomposes one of three done-screen composables with the same two navigation callbacks and one
 * stored changed mask. The kind fixed at construction picks the target on every invoke, and each
 * branch returns Unit.INSTANCE once the call finishes.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.start.StartDoneBottomBarKt;
import ua.calralia.book_story.presentation.start.StartDoneKt;
import ua.calralia.book_story.presentation.start.StartDoneScaffoldKt;

// Restart lambda: kind selects the bottom bar, the done screen or its scaffold.
public final class StartDoneContentLambda implements Function2 {
    public final int kind;
    public final Function0 navigateBack;
    public final Function0 navigateToBrowse;
    /**
     * A single mask for the target's only int parameter; the same value serves all three kinds.
     */
    public final int changedFlags;

    /**
     * navigateBack and navigateToBrowse go to every target in this order, so all three composables must
     * share that parameter order.
     */
    public StartDoneContentLambda(Function0 navigateBack, Function0 navigateToBrowse, int changedFlags, int kind) {
        this.kind = kind;
        this.navigateBack = navigateBack;
        this.navigateToBrowse = navigateToBrowse;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 and 1 are matched exactly; any other kind, such as 2 or -1, falls through to the
        // scaffold branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch repeats this step: bit 0 is set on changedFlags before
                // updateChangedFlags, so a stored 4 is normalized as 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StartDoneBottomBarKt.StartDoneBottomBar(navigateBack, navigateToBrowse, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StartDoneKt.StartDone(navigateBack, navigateToBrowse, composer2, changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StartDoneScaffoldKt.StartDoneScaffold(navigateBack, navigateToBrowse, composer3, changed3);
                return Unit.INSTANCE;
        }
    }
}
