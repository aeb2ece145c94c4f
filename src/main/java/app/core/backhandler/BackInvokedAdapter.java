/*
 * Lets one class act as an OnBackInvokedCallback for two kinds of handler, with the int variant
 * fixed at construction deciding how the stored Object is called.
 */
package app.core.backhandler;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

/**
 * Forwards a back invocation to a function (variant 0) or to a runnable (any other variant).
 */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final int variant;
    public final Object target;

    public BackInvokedAdapter(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public final void onBackInvoked() {
        Object target = this.target;
        // Types are checked only here: a target that does not match its variant throws
        // ClassCastException when back is invoked, not when the adapter is built.
        switch (this.variant) {
            case 0:
                OnBackPressedDispatcher.Api33Impl api = OnBackPressedDispatcher.Api33Impl.INSTANCE;
                ((Function0) target).invoke();
                return;
            default:
                ((Runnable) target).run();
                return;
        }
    }
}
