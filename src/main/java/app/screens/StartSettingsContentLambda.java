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
 * Restart lambda for StartSettings. It keeps every argument so the same call can be repeated on
 * recomposition.
 */
public final class StartSettingsContentLambda implements Function2 {
    public final int page;
    public final StackEvent stackEvent;
    public final boolean flagA;
    public final boolean flagB;
    public final PermissionState permissionA;
    public final PermissionState permissionB;
    public final List items;
    public final Function1 onSelectA;
    public final Function1 onSelectB;
    public final Function1 onSelectC;
    public final Function0 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public StartSettingsContentLambda(int page, StackEvent stackEvent, boolean flagA, boolean flagB,
            PermissionState permissionA, PermissionState permissionB, List items, Function1 onSelectA,
            Function1 onSelectB, Function1 onSelectC, Function0 onAction, int changedFlags, int defaultFlags) {
        this.page = page;
        this.stackEvent = stackEvent;
        this.flagA = flagA;
        this.flagB = flagB;
        this.permissionA = permissionA;
        this.permissionB = permissionB;
        this.items = items;
        this.onSelectA = onSelectA;
        this.onSelectB = onSelectB;
        this.onSelectC = onSelectC;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask gets bit 0 forced. The second mask is normalised but not forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Arguments must follow StartSettings' parameter order. The three Function1 callbacks
        // share a type, so a swap would compile silently.
        StartSettingsKt.StartSettings(page, stackEvent, flagA, flagB, permissionA, permissionB, items, onSelectA, onSelectB, onSelectC, onAction, composer, changed, changed2);
        return Unit.INSTANCE;
    }
}
