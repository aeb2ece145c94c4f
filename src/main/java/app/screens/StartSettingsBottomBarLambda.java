/*
 * Replays one StartSettingsBottomBar call with a stored page, storage-permission flag and forward
 * callback, rebuilding the changed mask from changedFlags on every invoke and returning
 * Unit.INSTANCE.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.start.StartSettingsBottomBarKt;

public final class StartSettingsBottomBarLambda implements Function2 {
    public final int page;
    public final boolean storagePermissionGranted;
    public final Function0 navigateForward;
    public final int changedFlags;

    /**
     * The constructor order (page, changedFlags, navigateForward, storagePermissionGranted) differs from the field order, and
     * callers must match it.
     */
    public StartSettingsBottomBarLambda(int page, int changedFlags, Function0 navigateForward, boolean storagePermissionGranted) {
        this.page = page;
        this.storagePermissionGranted = storagePermissionGranted;
        this.navigateForward = navigateForward;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is added before normalizing, so a stored 2 reaches updateChangedFlags as 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        StartSettingsBottomBarKt.StartSettingsBottomBar(page, storagePermissionGranted, navigateForward, composer, changed);
        return Unit.INSTANCE;
    }
}
