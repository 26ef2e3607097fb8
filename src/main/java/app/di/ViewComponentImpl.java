/*
 * Holds a view together with the three enclosing components it was built under, each fixed at
 * construction. It has no methods and so exposes no bindings of its own.
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View component; no view of the app is injected, so it holds only its parents.
 */
public final class ViewComponentImpl implements ViewComponent, GeneratedComponent {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Set from the view that ViewComponentFactory checked, so it is non-null when the component is
   * built through that builder.
   */
  public final View view;

  public ViewComponentImpl(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
      ActivityComponentImpl activityComponent, View viewParam) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.view = viewParam;
  }
}
