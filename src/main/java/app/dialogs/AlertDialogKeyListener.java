/*
 * Adapts an AppCompat AlertDialog to KeyEventDispatcher.Component by forwarding every key event to
 * the dialog's superDispatchKeyEvent and returning the dialog's handled result.
 */
package app.dialogs;

import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.KeyEventDispatcher;

public final class AlertDialogKeyListener implements KeyEventDispatcher.Component {
   public final AlertDialog alertDialog;

   public AlertDialogKeyListener(AlertDialog alertDialog) {
      this.alertDialog = alertDialog;
   }

   @Override
   public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
      return this.alertDialog.superDispatchKeyEvent(keyEvent);
   }
}
