/*
 * Lets a Kotlin no-argument function be run as a Runnable, invoking the held action once on every
 * run whatever the kind code is.
 */
package app.ui;

import android.os.Handler;

import androidx.compose.ui.Actual_androidKt;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
   public final Function0 action;
   public final int kind;

   public FunctionRunnable(Function0 action, int kind) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final void run() {
      Function0 action = this.action;
      switch (this.kind) {
         case 0:
            action.invoke();
            break;
         case 1:
            action.invoke();
            break;
         default:
            // Any kind other than 0 or 1 reads a static Handler field first, but the action itself
            // runs the same way in all three branches.
            Handler handler = Actual_androidKt.a;
            action.invoke();
      }

   }
}
