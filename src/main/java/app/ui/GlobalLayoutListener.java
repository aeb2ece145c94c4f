/*
 * Forwards each global layout event from a ViewTreeObserver to the AndroidComposeView given at
 * construction by calling its P method, and keeps no state of its own.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final AndroidComposeView view;

   public GlobalLayoutListener(AndroidComposeView view) {
      this.view = view;
   }

   @Override
   public final void onGlobalLayout() {
      AndroidComposeView view = this.view;
      AndroidComposeView.Companion companion = AndroidComposeView.U0;
      view.P();
   }
}
