/*
 * Gives Hilt the application-level component through one ApplicationComponentManager, whose
 * supplier builds the singleton component.
 */
package ua.calralia.book_story;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for Application. It builds the singleton component on first use and holds it for the
 * activities' component managers.
 */
public abstract class Hilt_Application extends android.app.Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Passing this Application to ApplicationContextModule lets the graph supply it, which is
      // what DataStoreImpl and UpdatesNotificationServiceImpl ask for in their constructors.
      return DaggerApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Application.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // Both accessors are final, so subclasses keep the one manager and the one component it holds.
    return componentManager().generatedComponent();
  }
}
