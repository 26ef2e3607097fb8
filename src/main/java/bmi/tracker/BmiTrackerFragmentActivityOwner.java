/*
 * Supplies the CreationExtras for BmiTrackerFragment's view model by reading them from the
 * fragment's host activity, so creation uses activity-level defaults.
 */
package bmi.tracker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class BmiTrackerFragmentActivityOwner extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Fragment fragment;

    public BmiTrackerFragmentActivityOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // Throws IllegalStateException if the fragment is not attached to an activity.
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
