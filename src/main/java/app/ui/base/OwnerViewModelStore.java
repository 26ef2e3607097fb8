package app.ui.base;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's ViewModelStore; requireActivity throws if the fragment is not attached.
 */
public final class OwnerViewModelStore extends k_2 implements zg.a_2 {

    public final Fragment fragment;

    public OwnerViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Fragment fragment = this.fragment;
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        j_2.d(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
