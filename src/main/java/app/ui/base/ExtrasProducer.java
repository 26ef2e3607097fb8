package app.ui.base;

import ah.k_2;

import androidx.fragment.app.Fragment;

/**
 * Supplies the host activity's default creation extras; requires an attached fragment.
 */
public final class ExtrasProducer extends k_2 implements zg.a_2 {

    public ExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    @Override
    public final Object a() {


        return fragment.requireActivity().getDefaultViewModelCreationExtras();

    }

    public final Fragment fragment;
}
