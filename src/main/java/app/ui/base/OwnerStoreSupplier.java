package app.ui.base;

import ah.k_2;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's creation extras, matching the activity-scoped store.
 */
public final class OwnerStoreSupplier extends k_2 implements zg.a_2 {

    public final Fragment fragment;

    public OwnerStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        Fragment fragment = this.fragment;
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
