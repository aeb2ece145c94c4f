/*
 * Mirrors the view tree's touch mode into the input mode manager of the given AndroidComposeView
 * by storing a new InputMode in its snapshot state.
 */
package app.ui;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.input.InputMode;
import androidx.compose.ui.input.InputModeManagerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
   public final AndroidComposeView view;

   public TouchModeListener(AndroidComposeView view) {
      this.view = view;
   }

   @Override
   public final void onTouchModeChanged(boolean isInTouchMode) {
      InputModeManagerImpl manager = this.view.F0;
      int mode;
      // True picks one InputMode constant and false the other, and nothing else is consulted.
      if (isInTouchMode) {
         mode = InputMode.c;
      } else {
         mode = InputMode.d;
      }

      // Writing through the snapshot state lets Compose code that reads the input mode see the
      // change, and each event wraps the int in a new InputMode.
      MutableState state = manager.a;
      InputMode inputMode = new InputMode(mode);
      ((SnapshotMutableStateImpl) state).setValue(inputMode);
   }
}
