package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ua.calralia.book_story.presentation.start.StartSettingsBottomBarKt;

public final class StartSettingsBottomBarLambda implements Function2 {
    public final int page;
    public final boolean flag;
    public final Function0 onAction;
    public final int changedFlags;

    /**
     * The constructor order (page, changedFlags, onAction, flag) differs from the field order, and
     * callers must match it.
     */
    public StartSettingsBottomBarLambda(int page, int changedFlags, Function0 onAction, boolean flag) {
        this.page = page;
        this.flag = flag;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int page = this.page;
        boolean flag = this.flag;
        // StartSettingsBottomBar takes the changed mask second and the composer third, not last.
        // Keep this order.
        StartSettingsBottomBarKt.StartSettingsBottomBar(page, flag, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
