/*
 * Holds every argument of one AboutContent call, plus two stored flag words, and replays that call
 * each time invoke runs with a Composer. The values are captured once at construction, and each
 * invoke reads the same final fields, so repeated calls pass identical arguments and only the
 * composer differs. The result is always Unit.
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

import ua.calralia.book_story.data.remote.dto.LatestReleaseInfo;
import ua.calralia.book_story.presentation.about.AboutContentKt;

public final class AboutContentFunction implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String dialog;
    public final boolean updateLoading;
    public final LatestReleaseInfo updateInfo;
    public final LazyListState listState;
    public final Function1 checkForUpdate;
    public final Function1 navigateToBrowserPage;
    public final Function1 dismissDialog;
    public final Function0 navigateToLicenses;
    public final Function0 navigateToCredits;
    public final Function0 navigateBack;
    /**
     * For example, a stored 0b110 reaches updateChangedFlags as 0b111 on every invoke, because the
     * OR is applied to a copy and the final field is never rewritten.
     */
    public final int changed;
    public final int changedTwo;

    public AboutContentFunction(TopAppBarScrollBehavior scrollBehavior, String dialog, boolean updateLoading, LatestReleaseInfo updateInfo, LazyListState listState, Function1 checkForUpdate, Function1 navigateToBrowserPage, Function1 dismissDialog, Function0 navigateToLicenses, Function0 navigateToCredits, Function0 navigateBack, int changed, int changedTwo) {
        this.scrollBehavior = scrollBehavior;
        this.dialog = dialog;
        this.updateLoading = updateLoading;
        this.updateInfo = updateInfo;
        this.listState = listState;
        this.checkForUpdate = checkForUpdate;
        this.navigateToBrowserPage = navigateToBrowserPage;
        this.dismissDialog = dismissDialog;
        this.navigateToLicenses = navigateToLicenses;
        this.navigateToCredits = navigateToCredits;
        this.navigateBack = navigateBack;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer and touched with getClass. A null therefore
        // throws NullPointerException and a non-Integer throws ClassCastException. Otherwise its
        // value is ignored in favour of the stored flags.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Only the first flag word gets bit 0 set; the second passes through updateChangedFlags as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        int changedFlagsTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
        // The argument order must match AboutContent's parameter list exactly, with the composer
        // and both computed flag words last. Anything AboutContent throws propagates out of
        // invoke.
        AboutContentKt.AboutContent(this.scrollBehavior, this.dialog, this.updateLoading, this.updateInfo, this.listState, this.checkForUpdate, this.navigateToBrowserPage, this.dismissDialog, this.navigateToLicenses, this.navigateToCredits, this.navigateBack, composer, changedFlags, changedFlagsTwo);

        return Unit.INSTANCE;
    }
}
