/*
 * Runnable that carries one deferred call chosen by kind. Kind 0 passes arg and the payload, as a
 * Serializable, to a member of a DeviceProfileWriter. Kind 1 unwraps a SynchronousResult and
 * dispatches its value as an activity result. Any other kind wraps a SendIntentException in an
 * intent and dispatches that instead. The constructor only stores its values, so callers must pair
 * each kind with matching target and payload types, or run() throws a ClassCastException.
 */
package app.startup.tasks;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import java.io.Serializable;

public final class DispatchRunnable implements Runnable {
    // Selects which result run() delivers
    public final int kind;

    /**
     * Receiver of the call; its required type depends on kind.
     */
    public final Object target;
    /**
     * First argument of every dispatched call; for kinds other than 0 it is the request code given
     * to dispatchResult.
     */
    public final int arg;
    public final Object payload;

    public DispatchRunnable(int arg, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int arg = this.arg;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((DeviceProfileWriter) target).b.a(arg, (Serializable) payload);
                return;
            case 1:
                {
                    int requestCode = ComponentActivity$activityResultRegistry$1.i;
                    // A synchronous result already holds its value, so it is delivered directly
                    // without launching anything.
                    java.io.Serializable serializable = ((ActivityResultContract.SynchronousResult) payload).value;
                    ((ComponentActivity$activityResultRegistry$1) target).dispatchResult(arg, serializable);
                    return;
                }
            // Every kind other than 0 or 1 lands here, so the payload must then be a
            // SendIntentException.
            default:
                {
                    int requestCode = ComponentActivity$activityResultRegistry$1.i;
                    // Reports the failed intent sender launch as a result
                    android.content.Intent intent = new android.content.Intent()
                            .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                            .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            (android.content.IntentSender.SendIntentException) payload);
                    ((ComponentActivity$activityResultRegistry$1) target).dispatchResult(arg, 0, intent);
                    return;
                }
        }
    }
}
