/*
 * Builds activity-retained components. Each build call makes a new SubcomponentModule bound to the
 * one singleton component given at construction.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builder of the activity-retained component, handed out by AppComponentImpl.screenComponent().
 */
public final class ScreenComponent implements ActivityRetainedComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public ScreenComponent(AppComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  /**
   * No setters come first, so build can be called at once, and each call gives a separate
   * component.
   */
  @Override
  public ActivityRetainedComponent build() {
    return new SubcomponentModule(singletonComponent);
  }
}
