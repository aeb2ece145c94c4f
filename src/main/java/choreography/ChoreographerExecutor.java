/*
 * Executor that defers each submitted task to the next frame callback of the given Choreographer
 * by wrapping it in a FrameCallbackRunner, so the task runs when that Choreographer processes its
 * next frame.
 */
package choreography;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Runs the task on the next frame
        this.choreographer.postFrameCallback(new FrameCallbackRunner(runnable));
    }
}
