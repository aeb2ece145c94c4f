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

/**
 * Holds every AboutContent argument; each invoke passes them unchanged, together with the Composer
 * it receives.
 */
public final class AboutContentFunction implements Function2 {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final String versionName;
    public final boolean hasUpdate;
    public final LatestReleaseInfo latestRelease;
    public final LazyListState listState;
    public final Function1 onLinkClick;
    public final Function1 onCopyClick;
    public final Function1 onLanguageChange;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onRefresh;
    public final int changed;
    public final int changedTwo;

    /**
     * Parameter order must match AboutContent, because the three Function1 and three Function0
     * values are told apart only by position.
     */
    public AboutContentFunction(TopAppBarScrollBehavior scrollBehavior, String versionName, boolean hasUpdate, LatestReleaseInfo latestRelease, LazyListState listState, Function1 onLinkClick, Function1 onCopyClick, Function1 onLanguageChange, Function0 onDismiss, Function0 onConfirm, Function0 onRefresh, int changed, int changedTwo) {
        this.scrollBehavior = scrollBehavior;
        this.versionName = versionName;
        this.hasUpdate = hasUpdate;
        this.latestRelease = latestRelease;
        this.listState = listState;
        this.onLinkClick = onLinkClick;
        this.onCopyClick = onCopyClick;
        this.onLanguageChange = onLanguageChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRefresh = onRefresh;
        this.changed = changed;
        this.changedTwo = changedTwo;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer; getClass checks it and the value is
        // otherwise ignored.
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Only the first flag word gets bit 0 set; the second passes through updateChangedFlags as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        int changedFlagsTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
        AboutContentKt.AboutContent(this.scrollBehavior, this.versionName, this.hasUpdate, this.latestRelease, this.listState, this.onLinkClick, this.onCopyClick, this.onLanguageChange, this.onDismiss, this.onConfirm, this.onRefresh, composer, changedFlags, changedFlagsTwo);

        return Unit.INSTANCE;
    }
}
