package bmi.tracker;

import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Hands the activity's ViewModelStore to the lazy, so the model is activity-scoped;
 * requireActivity throws if this runs while detached.
 */
public final class BmiTrackerFragmentViewModelStoreOwner extends k_2 implements zg.a_2 {
    public final Fragment fragment;

    public BmiTrackerFragmentViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        return viewModelStore;
    }
}
