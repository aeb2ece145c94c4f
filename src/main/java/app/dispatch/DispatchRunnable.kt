/*
 * Runs one deferred action picked by mode, casting dispatcher and callback to the types that
 * action needs: mode 0 passes a typeface to a font callback, mode 1 adds a lifecycle observer to
 * an activity, and any other mode runs a command.
 */
package app.dispatch

import android.graphics.Typeface
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.b
import androidx.core.content.res.ResourcesCompat
import androidx.room.TransactionExecutor

class DispatchRunnable(val mode: Int, val dispatcher: Any?, val callback: Any?) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                (dispatcher as ResourcesCompat.FontCallback).onFontRetrieved(callback as Typeface)
            }
            1 -> {
                val backDispatcher = callback as OnBackPressedDispatcher
                val activity = dispatcher as ComponentActivity
                // Observes the activity lifecycle so the back dispatcher gets wired up
                activity.lifecycle.addObserver(b(backDispatcher, activity))
            }
            else -> {
                val command = dispatcher as Runnable
                val executor = callback as TransactionExecutor
                // The finally block calls scheduleNext even when the command throws, so the
                // executor still moves on to its next task.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
        }
    }
}
