/*
 * Builds the Bundle that Android's SavedStateRegistry stores for one of three sources chosen by a
 * kind code. The sources are a Compose SaveableStateRegistry, a ComponentActivity's result
 * registry, or a SavedStateHandle. Each call to saveState copies the source's current data into a
 * new Bundle.
 */
package app.ui;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
   public final int kind;

   /**
    * Must match kind: a SaveableStateRegistry for 0, a ComponentActivity for 1, and a
    * SavedStateHandle otherwise, or the cast fails.
    */
   public final Object source;

   public StateSaver(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Bundle saveState() {
      Object source = this.source;
      switch (this.kind) {
         case 0: {
            Map values = ((SaveableStateRegistry) source).b();
            Bundle bundle = new Bundle();

            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
               String key = (String) entry.getKey();
               List list = (List) entry.getValue();
               // putParcelableArrayList takes an ArrayList, so lists of any other type are first
               // copied into one.
               bundle.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
            }

            return bundle;
         }
         case 1: {
            int unusedCode = ComponentActivity.K;
            Bundle bundle = new Bundle();
            ActivityResultRegistry registry = ((ComponentActivity) source).z;
            LinkedHashMap keyToRc = registry.b;
            // The codes and keys come from the same LinkedHashMap, so both lists follow its
            // iteration order, and position i in one matches position i in the other.
            bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(keyToRc.values()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>((Collection) keyToRc.keySet()));
            bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.d));
            // Copying the pending results keeps later additions to or removals from the registry's
            // bundle out of the saved state.
            bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.g));
            return bundle;
         }
         default:
            return SavedStateHandle.a((SavedStateHandle) source);
      }
   }
}
