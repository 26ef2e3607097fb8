package app.ui.base;

import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default factory rather than the fragment's, matching the activity store
 * from StoreProducer; requires an attached fragment.
 */
public final class FactoryProducer extends k_2 implements zg.a_2 {


    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    @Override
    public final Object a() {

        FragmentActivity requireActivity = fragment.requireActivity();
        ViewModelProvider.Factory activity_factory = requireActivity.getDefaultViewModelProviderFactory();

        return activity_factory;
    }

    public final Fragment fragment;
}
