/*
 * A Consumer that passes an incoming value on by calling a() on the activity's L field, whichever
 * mode it was built with.
 */
package app.activity.listeners;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityCallback implements Consumer {
    public final FragmentActivity activity;
    public final int mode;

    public ActivityCallback(FragmentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object value) {
        // Mode 0 expects a Configuration and any other mode an Intent; a value of the wrong type
        // throws ClassCastException before a() runs.
        switch (this.mode) {
            case 0:
                Configuration configuration = (Configuration) value;
                this.activity.L.a();
                return;
            default:
                Intent intent = (Intent) value;
                this.activity.L.a();
                return;
        }
    }
}
