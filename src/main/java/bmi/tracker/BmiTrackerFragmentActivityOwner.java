package bmi.tracker;

import ah.k_2;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store.
 */
public final class BmiTrackerFragmentActivityOwner extends k_2 implements zg.a_2 {
    public final Fragment fragment;

    public BmiTrackerFragmentActivityOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
