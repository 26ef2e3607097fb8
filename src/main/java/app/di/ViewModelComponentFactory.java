/*
 * Builder for view-model components. savedStateHandle and viewModelLifecycle must both be called
 * with non-null values before build, which then creates a ViewModelComponentImpl under the
 * singleton and activity-retained components. Each setter returns this for chaining, and calling a
 * setter again replaces its value.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of ViewModelComponentImpl; HiltViewModelFactory sets the handle and lifecycle of each
 * new view model.
 */
public final class ViewModelComponentFactory implements ViewModelComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  /**
   * Null until savedStateHandle is called.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentFactory(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentFactory savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentFactory viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public ViewModelComponent build() {
    // Both checks run before construction. A missing handle is reported first, for example when
    // neither setter was called.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
