/*
 * Zero-argument function returning the default view-model creation extras of the fragment's host
 * activity, read fresh on each call through requireActivity, so it throws if the fragment is not
 * attached.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's creation extras, matching the activity-scoped store.
 */
public final class ActivityCreationExtrasSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityCreationExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
