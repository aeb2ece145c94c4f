/*
 * Adapts a Runnable to Choreographer.FrameCallback so it runs when the frame callback fires.
 */
package choreography;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // The frame time is ignored.
        this.runnable.run();
    }
}
