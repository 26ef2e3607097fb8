/*
 * Activity-retained component: it hands out fresh activity-component builders bound to itself and
 * the singleton component, and it supplies the retained lifecycle. The constructor runs
 * initialize, which wraps a SwitchingProvider with id 0 in DoubleCheck. The lifecycle is therefore
 * created on the first getActivityRetainedLifecycle call and the same instance is returned after
 * that. The nested SwitchingProvider chooses what to create by its integer id.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The activity-retained component: it outlives configuration changes and is the parent of the
 * activity and view-model components.
 */
public final class SubcomponentModule implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  public final AppComponentImpl singletonComponent;

  /**
   * Alias of this, passed to child builders and providers as their parent activity-retained
   * component.
   */
  public final SubcomponentModule self = this;

  /**
   * Assigned only by initialize, so it is null until the constructor has run that method.
   */
  public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public SubcomponentModule(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
    // Must run in the constructor so that getActivityRetainedLifecycle never reads a null
    // provider.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonComponent, self, 0));
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call returns a new builder, and every builder gets this same retained component as its
    // parent.
    return new SubcomponentFactory(singletonComponent, self);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }

  public static final class SwitchingProvider<T> implements Provider<T> {
    public final AppComponentImpl singletonComponent;

    public final SubcomponentModule activityRetainedComponent;

    /**
     * 0 selects the ActivityRetainedLifecycle, and no other id is handled.
     */
    public final int id;

    public SwitchingProvider(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
        int id) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // dagger.hilt.android.ActivityRetainedLifecycle
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

        // Any other id throws an AssertionError that carries the id; for example, id 1 gives
        // AssertionError(1).
        default: throw new AssertionError(id);
      }
    }
  }
}
