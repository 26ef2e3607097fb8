/*
 * Returns the host activity's default ViewModelProvider.Factory as the factory for
 * BmiTrackerFragment's lazily created view model, matching the activity-scoped store and extras.
 */
package bmi.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class BmiTrackerFragmentViewModelFactoryOwner extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    public BmiTrackerFragmentViewModelFactoryOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity() throws IllegalStateException when called before attachment or after
        // detachment.
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
