/*
 * Runnable that does one startup step chosen by kind. Kind 0 queues a kind 1 copy of itself on a
 * new pool with at most one thread. Kind 1 writes the profile through ProfileInstaller, using an
 * executor that runs callbacks inline. Other kinds pass the context to AppCompatDelegate.p.
 */
package app.startup.tasks;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class InstallerRunnable implements Runnable {
    public final int kind;

    public final Context context;

    public InstallerRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            // With core size 0 and zero keep-alive, the single worker ends as soon as its queue is
            // empty.
            case 0:
                // Moves the profile write onto a single background thread
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new InstallerRunnable(context, 1));
                return;
            case 1:
                {
                    // Kind 0 runs callbacks on the current thread, which is already the background
                    // worker.
                    StartupExecutor executor = new StartupExecutor(0);
                    ProfileInstaller.DiagnosticsCallback diagnosticsCallback = ProfileInstaller.a;
                    ProfileInstaller.writeProfile(context, executor, diagnosticsCallback, false);
                    return;
                }
            default:
                AppCompatDelegate.p(context);
                return;
        }
    }
}
