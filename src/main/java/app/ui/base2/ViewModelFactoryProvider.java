package app.ui.base2;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

public final class ViewModelFactoryProvider extends ah.k_2 implements zg.a_2 {
    public final q_2 $this_viewModels;
    public final rg.c_2 $storeOwnerLazy;

    public ViewModelFactoryProvider(q_2 fragment, rg.c_2 storeOwnerLazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    /**
     * Prefers the owner's default factory and falls back to the fragment's own when the owner has
     * no defaults or returns null. In this dialog the owner is the fragment itself, so both paths
     * call n() on the same object.
     */
    @Override
    public final Object a() {
        z0_2 owner = c1_2.d(this.$storeOwnerLazy);
        w0_2.b_2 factory = null;
        if (!(owner instanceof androidx.lifecycle.j_2)) {
            owner = null;
        }
        androidx.lifecycle.j_2 hasDefaults = (androidx.lifecycle.j_2) owner;
        if (hasDefaults != null) {
            factory = hasDefaults.n();
        }
        if (factory == null) {
            factory = this.$this_viewModels.n();
        }
        ah.j_2.d(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
