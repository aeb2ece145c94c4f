package ua.calralia.book_story.presentation.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * A class extending {@link AppCompatActivity} which implements
 * {@link GeneratedComponentManager} for {@link MainActivity}.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {

  /**
   * The internal {@link dagger.hilt.android.internal.managers.ActivityComponentManager} for managing the
   * component. Must be accessed using the {@link #getActivityComponentManager()} method.
   */
  public volatile ActivityComponentManager activityComponentManager;

  /**
   * The lock for ensuring access to the {@link dagger.hilt.android.internal.managers.ActivityComponentManager}
   * is thread safe.
   */
  public final Object componentManagerLock = new Object();

  public Hilt_MainActivity() {
    super();
    // injection runs once a context is available
    t(new Hilt_MainActivity$1(this));
  }

  /**
   * Gets the generated component.
   */
  @Override
  public final Object d() {
    return getActivityComponentManager().d();
  }

  @Override
  public final ViewModelProvider.Factory j() {
    // The default factory becomes the fallback, so a null one fails here at once rather than
    // inside a later lookup.
    ViewModelProvider.Factory factory = super.j();
    DefaultViewModelFactories$InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories$ActivityEntryPoint) EntryPoints
        .a(this, DefaultViewModelFactories$ActivityEntryPoint.class)).a();

    return new HiltViewModelFactory(
        factoryFactory.a,
        Objects.requireNonNull(factory),
        factoryFactory.b
    );
  }

  /**
   * Returns a cached or new {@link dagger.hilt.android.internal.managers.ActivityComponentManager}.
   * This method is thread safe.
   */
  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking: the field is volatile, so a thread that sees it set also sees a
    // fully built manager.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          // Only the first thread through the lock creates the manager, so all callers share one
          // instance.
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  // Set in onCreate() and cleared in onDestroy().
  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SavedStateHandleHolder holder = getActivityComponentManager().b();
    // The holder is kept so onDestroy can clear it without asking the manager again.
    savedStateHandleHolder = holder;
    // Extras are set only while empty, so a holder that already carries extras keeps them.
    if (holder.a == null) {
      MutableCreationExtras extras = u();
      if (!holder.b) {
        throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
      }
      holder.a = extras;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      // Clearing the extras releases them once the activity is gone; the holder itself stays
      // referenced.
      holder.a = null;
    }
  }
}
