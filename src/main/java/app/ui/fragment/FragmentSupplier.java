package app.ui.fragment;

import ah.k_2;

import androidx.fragment.app.q_2;

/**
 * Returns the fragment given at construction, unchanged, on every call.
 */
public final class FragmentSupplier extends k_2 implements zg.a_2 {

    public final q_2 fragment;

    public FragmentSupplier(q_2 paramFragment) {
        super(0);
        this.fragment = paramFragment;
    }

    @Override
    public final Object a() {
        return fragment;
    }

}
