/*
 * Builder for view components under one activity. view must be set to a non-null View, and then
 * build combines it with the singleton, activity-retained and activity components into a new
 * ViewComponentImpl.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of ViewComponentImpl, handed out by the activity component.
 */
public final class ViewComponentFactory implements ViewComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Null until view is called; build checks it.
   */
  public View view;

  public ViewComponentFactory(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public ViewComponentFactory view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewComponent build() {
    // Throws if view was never set, so a component built here never holds a null view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, view);
  }
}
