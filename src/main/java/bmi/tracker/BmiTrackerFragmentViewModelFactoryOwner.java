package bmi.tracker;

import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Uses the activity's default factory, so the model is built as the activity's own provider would
 * build it.
 */
public final class BmiTrackerFragmentViewModelFactoryOwner extends k_2 implements zg.a_2 {
    public final Fragment fragment;

    public BmiTrackerFragmentViewModelFactoryOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        ViewModelProvider.Factory factory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        return factory;
    }
}
