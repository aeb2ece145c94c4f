/*
 * Forwards each scroll-changed event from a ViewTreeObserver to the AndroidComposeView given at
 * construction by calling its P method, the same call the layout listener makes.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
   public final AndroidComposeView view;

   public ScrollChangeListener(AndroidComposeView view) {
      this.view = view;
   }

   @Override
   public final void onScrollChanged() {
      AndroidComposeView view = this.view;
      AndroidComposeView.Companion companion = AndroidComposeView.U0;
      view.P();
   }
}
