/*
 * Collects an Activity through activity(), then build() hands it, with the stored parent component
 * and module, to a new ActivityComponentImpl; activity() must be called before build().
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Holds the parent component and module; neither field can be reassigned.
 */
public final class SubcomponentFactory implements ActivityComponentBuilder {
    public final AppComponentImpl component;

    public final SubcomponentModule module;

    public SubcomponentFactory(AppComponentImpl component, SubcomponentModule module) {
      this.component = component;
      this.module = module;
    }

    public Activity activity;

    @Override
    public SubcomponentFactory activity(Activity activity) {
      // A null activity is rejected here, when it is set, rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws if activity() was never called, so no component is built without its Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(component, module, activity);
    }
}
