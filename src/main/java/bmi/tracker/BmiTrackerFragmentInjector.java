package bmi.tracker;

/**
 * The fragment's generated component is cast to this, so the component must implement it.
 */
public interface BmiTrackerFragmentInjector {
    void inject(BmiTrackerFragment fragment);
}
