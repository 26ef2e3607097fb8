package bmi.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's default creation extras, matching the activity-scoped store.
 */
public final class BmiTrackerFragmentActivityOwner extends Lambda<Object> implements Function0<Object> {
    public final Fragment fragment;

    public BmiTrackerFragmentActivityOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
