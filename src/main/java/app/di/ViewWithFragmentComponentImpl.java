/*
 * Holds a view with the four enclosing components it was built under, from the singleton down to
 * the fragment, each fixed at construction. It declares no bindings.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-with-fragment component; no view of the app is injected, so it holds only its parents.
 */
public final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, GeneratedComponent {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final FragmentComponentImpl fragmentComponent;

  /**
   * The view given to ViewWithFragmentComponentFactory.view. It is non-null when the component is
   * built through that builder, which checks it.
   */
  public final View view;

  public ViewWithFragmentComponentImpl(AppComponentImpl singletonComponent,
      SubcomponentModule activityRetainedComponent, ActivityComponentImpl activityComponent,
      FragmentComponentImpl fragmentComponent, View viewParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragmentComponent = fragmentComponent;
    this.view = viewParam;
  }
}
