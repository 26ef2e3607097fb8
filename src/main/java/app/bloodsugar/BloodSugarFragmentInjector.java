package app.bloodsugar;

/**
 * Implemented by the fragment component; BaseHiltFragment injects SugarDetailFragment through it.
 */
public interface BloodSugarFragmentInjector {
    void inject(SugarDetailFragment fragment);
}
