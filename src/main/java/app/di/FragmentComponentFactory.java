/*
 * Collects the fragment for a new FragmentComponentImpl and builds it over the same application,
 * retained and activity components. fragment() must be called before build().
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of FragmentComponentImpl, handed out by the activity component.
 */
public final class FragmentComponentFactory implements FragmentComponentBuilder {
  public final AppComponentImpl singletonComponent;

  public final SubcomponentModule activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Stays null until fragment() is called. It is never cleared, so a later build() takes the most
   * recently set fragment.
   */
  public Fragment fragment;

  public FragmentComponentFactory(AppComponentImpl singletonComponent, SubcomponentModule activityRetainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public FragmentComponentFactory fragment(Fragment fragment) {
    // A null fragment fails here at once rather than at build().
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponent build() {
    // Throws IllegalStateException if fragment() was never called.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Each build() returns a new component.
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
  }
}
