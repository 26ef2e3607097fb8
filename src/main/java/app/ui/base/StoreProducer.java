package app.ui.base;

import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the host activity's view model store; requireActivity throws when the fragment is not
 * attached.
 */
public final class StoreProducer extends k_2 implements zg.a_2 {

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }

    public final Fragment fragment;
}
