/*
 * Listener that Hilt_MainActivity registers in its constructor. When a context becomes available,
 * it takes the activity's generated component as the MainActivity injector and injects the
 * activity. The injected flag is set first, so repeated callbacks on that instance do not inject
 * again.
 */
package ua.calralia.book_story.presentation.main;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_MainActivity$1 implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public Hilt_MainActivity$1(Hilt_MainActivity hilt_MainActivity) {
        this.activity = hilt_MainActivity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        Hilt_MainActivity hiltActivity = this.activity;
        // inject only once
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((MainActivity_GeneratedInjector) hiltActivity.d()).inject((MainActivity) hiltActivity);
        }
    }
}
