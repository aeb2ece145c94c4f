/*
 * Refreshes the accessibility delegate's list of enabled accessibility services whenever touch
 * exploration is turned on or off.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
   public final AndroidComposeViewAccessibilityDelegateCompat owner;

   public TouchExplorationListener(AndroidComposeViewAccessibilityDelegateCompat owner) {
      this.owner = owner;
   }

   @Override
   public final void onTouchExplorationStateChanged(boolean enabled) {
      AndroidComposeViewAccessibilityDelegateCompat owner = this.owner;
      // Unlike the accessibility state listener, this one queries the list in both cases, with -1
      // asking for services of every feedback type.
      List services = owner.g.getEnabledAccessibilityServiceList(-1);
      owner.k = services;
   }
}
