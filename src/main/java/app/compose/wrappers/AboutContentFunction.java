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
    public AboutContentFunction(TopAppBarScrollBehavior topAppBarScrollBehavior, String str, boolean z, LatestReleaseInfo latestReleaseInfo, LazyListState lazyListState, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.scrollBehavior = topAppBarScrollBehavior;
        this.versionName = str;
        this.hasUpdate = z;
        this.latestRelease = latestReleaseInfo;
        this.listState = lazyListState;
        this.onLinkClick = function1;
        this.onCopyClick = function12;
        this.onLanguageChange = function13;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onRefresh = function03;
        this.changed = i;
        this.changedTwo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer; getClass checks it and the value is
        // otherwise ignored.
        Composer recomposer = (Composer)obj;
        ((Integer)obj2).getClass();
        // Only the first flag word gets bit 0 set; the second passes through updateChangedFlags as stored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        int changedFlagsTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
        AboutContentKt.AboutContent(this.scrollBehavior, this.versionName, this.hasUpdate, this.latestRelease, this.listState, this.onLinkClick, this.onCopyClick, this.onLanguageChange, this.onDismiss, this.onConfirm, this.onRefresh, recomposer, changedFlags, changedFlagsTwo);

        return Unit.INSTANCE;
    }
}
