/*
 * Sends one permission-related event through onEvent, built from the stored activity and
 * PermissionState. Variant 0 sends a BrowseEvent for the permission dialog action. Variant 1 sends
 * a StartEvent for the storage permission request. Any other value sends a StartEvent for the
 * notifications permission request. A new event object is created on each call, so invoking twice
 * emits two events.
 */
package app.ui.browse;

import androidx.activity.ComponentActivity;

import com.google.accompanist.permissions.PermissionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ua.calralia.book_story.ui.browse.BrowseEvent;
import ua.calralia.book_story.ui.start.StartEvent;

public final class PermissionEventEmitter implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final ComponentActivity activity;
    public final PermissionState permissionState;

    public PermissionEventEmitter(Function1 onEvent, ComponentActivity activity, PermissionState permissionState, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.activity = activity;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The result of onEvent is ignored; every branch returns Unit.
                this.onEvent.invoke(new BrowseEvent.OnActionPermissionDialog(this.activity, this.permissionState));
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(new StartEvent.OnStoragePermissionRequest(this.activity, this.permissionState));
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(new StartEvent.OnNotificationsPermissionRequest(this.activity, this.permissionState));
                return Unit.INSTANCE;
        }
    }
}
