/*
 * Builder for view components inside a fragment. It carries the singleton, activity-retained,
 * activity and fragment components fixed at construction, and takes a non-null View through view.
 * build then passes all five into a new ViewWithFragmentComponentImpl.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of ViewWithFragmentComponentImpl, handed out by the fragment component.
 */
public final class ViewWithFragmentComponentFactory implements ViewWithFragmentComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final FragmentComponentImpl fragmentComponent;

  /**
   * The only mutable field: null until view is called, and replaced by any later call.
   */
  public View view;

  public ViewWithFragmentComponentFactory(AppComponentImpl singletonComponent,
      SubcomponentModule activityRetainedComponent, ActivityComponentImpl activityComponent,
      FragmentComponentImpl fragmentComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public ViewWithFragmentComponentFactory view(View view) {
    this.view = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public ViewWithFragmentComponent build() {
    // Throws if view was never set. Otherwise it builds a new component on every call, each with
    // the same parents and the current view.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewWithFragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragmentComponent, view);
  }
}
