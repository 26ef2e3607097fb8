package app.ui.fragment;

import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

public final class ViewModelFactorySupplier extends k_2 implements zg.a_2 {

    public final q_2 fragment;
    public final rg.c_2 lazy;

    public ViewModelFactorySupplier(q_2 fragment, rg.c_2 lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object a() {
        final z0_2 owner = c1_2
                .d(lazy);

        j_2 lifecycle = null;

        if (owner instanceof j_2)
            lifecycle = (j_2) owner;

        w0_2.b_2 factory = null;

        // Uses the owner's own factory when the owner is a j_2 and gives a non-null one. Otherwise
        // it falls back to the fragment's factory.
        if (lifecycle == null || (factory = lifecycle.n()) == null) {
            factory = fragment.n();
        }

        ah.j_2.d(factory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );

        return factory;
    }

}
