/*
 * Executor whose behaviour is fixed by kind: kind 0 runs each task on the caller's thread, and any
 * other kind forwards it to an executor reached through the ArchTaskExecutor singleton.
 */
package app.startup.tasks;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class StartupExecutor implements Executor {
    // 0 runs on the calling thread, anything else hands off to ArchTaskExecutor
    public final int kind;

    public StartupExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                // Exceptions from the task reach the caller directly.
                runnable.run();
                return;
            default:
                ArchTaskExecutor.getInstance().a.b.execute(runnable);
                return;
        }
    }
}
