package app.di2;

/**
 * Holds the parent component and module; neither field can be reassigned.
 */
public final class SubcomponentFactory implements bg.a_2 {
    public final AppComponentImpl component;

    public final SubcomponentModule module;

    public SubcomponentFactory(AppComponentImpl component, SubcomponentModule module) {
      this.component = component;
      this.module = module;
    }
}
