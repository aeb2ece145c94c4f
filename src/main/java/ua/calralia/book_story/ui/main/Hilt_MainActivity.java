/*
 * Base activity that creates its ActivityComponentManager lazily and exposes that manager's
 * component. It registers a listener in the constructor that marks the activity injected the first
 * time a context is available. It fetches a SavedStateHandleHolder in onCreate only when the
 * application is a GeneratedComponentManager, and gives the holder default view model extras if it
 * is invalid. It clears that holder in onDestroy, and it wraps the default view model factory
 * through DefaultViewModelFactories.
 */
package ua.calralia.book_story.ui.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * This field is volatile so that the double-checked locking in componentManager() shows other
   * threads only a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The context listener sets this on its first run, so later context callbacks skip the injection
   * step.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    addOnContextAvailableListener(new Hilt_MainActivity$1(this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
  }

  // Kept so the holder can be cleared when onDestroy() is called.
  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped it because the application is not a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
    Objects.requireNonNull(delegateFactory);
    return DefaultViewModelFactories.getActivityFactory(this, delegateFactory);
  }
}
