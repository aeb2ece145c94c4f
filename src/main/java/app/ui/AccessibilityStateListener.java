/*
 * Keeps the accessibility delegate's list of enabled accessibility services in step with the
 * system's accessibility on or off state.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import androidx.collection.MutableIntList;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;

import java.util.List;

import kotlin.collections.EmptyList;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
   public final AndroidComposeViewAccessibilityDelegateCompat owner;

   public AccessibilityStateListener(AndroidComposeViewAccessibilityDelegateCompat owner) {
      this.owner = owner;
   }

   @Override
   public final void onAccessibilityStateChanged(boolean enabled) {
      AndroidComposeViewAccessibilityDelegateCompat owner = this.owner;
      List services;
      if (enabled) {
         // Passing -1 sets every feedback-type bit, so services of all feedback types are listed.
         services = owner.g.getEnabledAccessibilityServiceList(-1);
      } else {
         MutableIntList intList = AndroidComposeViewAccessibilityDelegateCompat.N;
         // When accessibility is off, the manager is not queried and the field gets Kotlin's
         // shared empty list instead.
         services = EmptyList.INSTANCE;
      }

      owner.k = services;
   }
}
