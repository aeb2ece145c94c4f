/*
 * Captures every argument of one StartContent call so the composable can be run again later. On
 * each invoke it takes a Composer, rebuilds the two int masks from the stored ones and repeats the
 * call with the stored values in the same order. All fields are final and set only by the
 * constructor, so every replay through one instance uses the same page, permission states, item
 * list and callbacks.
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
import ua.calralia.book_story.presentation.start.StartContentKt;

/**
 * Shaped as a (Composer, Integer) function that always returns Unit.INSTANCE after the
 * StartContent call completes.
 */
public final class StartContentLambda implements Function2 {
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
    public final Function0 navigateBack;
    public final Function0 navigateToBrowse;
    public final Function0 navigateBackFromStart;
    /**
     * changedFlags and defaultFlags are the two trailing int masks of StartContent, kept in that
     * order.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter order matches both the field order and StartContent's argument order, so values
     * are never reordered between capture and replay.
     */
    public StartContentLambda(int page, StackEvent stackEvent, boolean storagePermissionGranted, boolean notificationsPermissionGranted, PermissionState storagePermissionState,
            PermissionState notificationsPermissionState, List items, Function1 changeLanguage, Function1 changeTheme, Function1 onStartEvent,
            Function0 navigateForward, Function0 navigateBack, Function0 navigateToBrowse, Function0 navigateBackFromStart, int changedFlags,
            int defaultFlags) {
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
        this.navigateBack = navigateBack;
        this.navigateToBrowse = navigateToBrowse;
        this.navigateBackFromStart = navigateBackFromStart;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a non-null Integer, or the cast and intValue throw; its
        // value is ignored in favour of the stored masks.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set before normalizing; for example a stored 0b0110 becomes 0b0111 and is then
        // passed to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // defaultFlags is normalized as well, but without bit 0, so it is treated as a second
        // changed mask rather than passed through raw.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        StartContentKt.StartContent(page, stackEvent, storagePermissionGranted, notificationsPermissionGranted, storagePermissionState, notificationsPermissionState, items, changeLanguage, changeTheme, onStartEvent, navigateForward, navigateBack, navigateToBrowse, navigateBackFromStart, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
