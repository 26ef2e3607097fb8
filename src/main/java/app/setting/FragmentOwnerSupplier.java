package app.setting;

import ah.k_2;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment it was built with, which makes that fragment the view-model owner.
 */
public final class FragmentOwnerSupplier extends k_2 implements zg.a_2 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        return this.fragment;
    }
}
