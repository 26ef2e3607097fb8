/*
 * Declares the callback that fills a TrackFragment's dependencies from the component.
 */
package app.trackerui;

public interface FragmentInjector {

    void inject(TrackFragment fragment);

}
