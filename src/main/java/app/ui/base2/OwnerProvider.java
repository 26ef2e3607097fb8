package app.ui.base2;

import androidx.fragment.app.q_2;

/**
 * Returns the fragment given at construction; the dialog uses it as view-model owner.
 */
public final class OwnerProvider extends ah.k_2 implements zg.a_2 {
    public final q_2 $this_viewModels;

    public OwnerProvider(q_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object a() {
        return this.$this_viewModels;
    }
}
