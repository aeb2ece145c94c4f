package ua.calralia.book_story.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Objects;

/**
 * Context listener that runs the one-time injection for its owning activity.
 */
class Hilt_MainActivity$1
    implements OnContextAvailableListener {
  
  public Hilt_MainActivity$1(Hilt_MainActivity owner) {
    this.owner = owner;
  }

  public final Hilt_MainActivity owner;

  @Override
  public final void onContextAvailable(Context context) {
    // Later calls find the flag already set and do nothing.
    if (!owner.injected) {
      owner.injected = true;
      // The injector has no members to set; only the casts and the null check remain.
      MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) owner.generatedComponent();
      // Throws ClassCastException if the owner is not a MainActivity.
      MainActivity activity = (MainActivity) owner;
      Objects.requireNonNull(injector);
    }
  }
}
