/*
 * Declares the four component levels of the dependency graph, from the app-wide singleton down
 * through activity-retained and activity to view model. Each level adds the entry points that the
 * next level's component managers call to reach it or build from it.
 */
package ua.calralia.book_story

import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponent
import ua.calralia.book_story.ui.main.MainActivity_GeneratedInjector

/**
 * The component types of the app's graph, in the form Hilt generates them. Their implementations are the nested
 * classes of [DaggerApplication_HiltComponents_SingletonC].
 */
class Application_HiltComponents private constructor() {

  /**
   * Exposes the builder entry point that the activity-retained manager uses to create its
   * component from the singleton one.
   */
  abstract class SingletonC : SingletonComponent, GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint

  /**
   * Lives across configuration changes and offers the builder for the activity component, plus the
   * lifecycle entry point.
   */
  abstract class ActivityRetainedC : ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint

  /**
   * Lets MainActivity be injected through MainActivity_GeneratedInjector and supplies the default
   * ViewModel factories for that activity.
   */
  abstract class ActivityC : ActivityComponent, GeneratedComponent, MainActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint

  /**
   * Provides the map of view model factories that HiltViewModelFactory reads to create each view
   * model.
   */
  abstract class ViewModelC : ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint
}
