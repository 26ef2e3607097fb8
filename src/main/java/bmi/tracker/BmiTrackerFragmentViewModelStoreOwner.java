/*
 * Hands the host activity's ViewModelStore to the lazy view model lookup, so the fragment's
 * TrackViewBmiModel is stored with, and shared across, that activity.
 */
package bmi.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class BmiTrackerFragmentViewModelStoreOwner extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public BmiTrackerFragmentViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // Resolved on each call; it fails if the fragment has no activity.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
