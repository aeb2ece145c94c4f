/*
 * Captures every argument of one AboutScaffold call and replays that call each time it is invoked
 * with a Composer, so the About screen can be drawn again with the same values. All fields are set
 * once in the constructor and are only read in invoke.
 */
package app.compose.wrappers;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.about.AboutScaffoldKt;

public final class AboutScaffoldFunction implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final boolean updateLoading;
    public final LazyListState listState;
    public final Function1 checkForUpdate;
    public final Function1 navigateToBrowserPage;
    public final Function0 navigateToLicenses;
    public final Function0 navigateToCredits;
    public final Function0 navigateBack;
    /**
     * Changed-flags mask captured from the original call; invoke reuses it, with 1 ORed in, rather
     * than the mask invoke itself receives.
     */
    public final int changed;

    public AboutScaffoldFunction(TopAppBarScrollBehavior scrollBehavior, boolean updateLoading, LazyListState listState, Function1 checkForUpdate, Function1 navigateToBrowserPage, Function0 navigateToLicenses, Function0 navigateToCredits, Function0 navigateBack, int changed) {
        this.scrollBehavior = scrollBehavior;
        this.updateLoading = updateLoading;
        this.listState = listState;
        this.checkForUpdate = checkForUpdate;
        this.navigateToBrowserPage = navigateToBrowserPage;
        this.navigateToLicenses = navigateToLicenses;
        this.navigateToCredits = navigateToCredits;
        this.navigateBack = navigateBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Setting the lowest bit turns a captured mask of 6 into 7 before updateChangedFlags
        // adjusts it for this recomposition.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AboutScaffoldKt.AboutScaffold(this.scrollBehavior, this.updateLoading, this.listState, this.checkForUpdate, this.navigateToBrowserPage, this.navigateToLicenses, this.navigateToCredits, this.navigateBack, composer, updatedChanged);
        // Unit.INSTANCE satisfies the Function2 return type; the composable's real output is the
        // UI it emits into composer.
        return Unit.INSTANCE;
    }
}
