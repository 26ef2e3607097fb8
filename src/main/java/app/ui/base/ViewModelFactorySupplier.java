package app.ui.base;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default factory, so the view model is created as if the activity
 * requested it.
 */
public final class ViewModelFactorySupplier extends k_2 implements zg.a_2 {

    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Fragment fragment = this.fragment;
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        j_2.d(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }
}
