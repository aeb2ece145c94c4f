/*
 * Holds the arguments of one StartSettings call and repeats that call each time invoke supplies a
 * Composer. It mirrors the start-content restart lambda but ends at navigateForward, keeping no
 * back or browse callbacks. Values are fixed at construction, and both int masks are rebuilt from
 * the stored ones on every replay.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.accompanist.permissions.PermissionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.domain.navigator.StackEvent;
import ua.calralia.book_story.presentation.start.StartSettingsKt;

/**
 * Acts as a (Composer, Integer) function whose result is always Unit.INSTANCE.
 */
public final class StartSettingsContentLambda implements Function2 {
    public final int page;
    public final StackEvent stackEvent;
    public final boolean storagePermissionGranted;
    public final boolean notificationsPermissionGranted;
    public final PermissionState storagePermissionState;
    public final PermissionState notificationsPermissionState;
    public final List items;
    public final Function1 changeLanguage;
    public final Function1 changeTheme;
    public final Function1 onStartEvent;
    public final Function0 navigateForward;
    /**
     * changedFlags and defaultFlags are the two masks StartSettings takes after the Composer, in
     * that order.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameters arrive in the same order as the fields and as StartSettings' own arguments, so
     * capture and replay line up one to one.
     */
    public StartSettingsContentLambda(int page, StackEvent stackEvent, boolean storagePermissionGranted, boolean notificationsPermissionGranted,
            PermissionState storagePermissionState, PermissionState notificationsPermissionState, List items, Function1 changeLanguage,
            Function1 changeTheme, Function1 onStartEvent, Function0 navigateForward, int changedFlags, int defaultFlags) {
        this.page = page;
        this.stackEvent = stackEvent;
        this.storagePermissionGranted = storagePermissionGranted;
        this.notificationsPermissionGranted = notificationsPermissionGranted;
        this.storagePermissionState = storagePermissionState;
        this.notificationsPermissionState = notificationsPermissionState;
        this.items = items;
        this.changeLanguage = changeLanguage;
        this.changeTheme = changeTheme;
        this.onStartEvent = onStartEvent;
        this.navigateForward = navigateForward;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the first mask only; a stored 8 becomes 9 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The second mask is normalized without bit 0, so it is treated as a changed mask rather
        // than passed on untouched.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        StartSettingsKt.StartSettings(page, stackEvent, storagePermissionGranted, notificationsPermissionGranted, storagePermissionState, notificationsPermissionState, items, changeLanguage, changeTheme, onStartEvent, navigateForward, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
