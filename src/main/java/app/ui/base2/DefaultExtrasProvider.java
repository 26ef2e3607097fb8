package app.ui.base2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.z0_2;

public final class DefaultExtrasProvider extends ah.k_2 implements zg.a_2 {
    public final rg.c_2 $storeOwnerLazy;

    public DefaultExtrasProvider(rg.c_2 storeOwnerLazy) {
        super(0);
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    /**
     * Uses the owner's own creation extras when it offers defaults. If the owner offers none, or
     * returns null, it falls back to f1.a_2.a_3.b, so the result is never null.
     */
    @Override
    public final Object a() {
        f1.a_2 extras;
        z0_2 owner = c1_2.d(this.$storeOwnerLazy);
        androidx.lifecycle.j_2 hasDefaults = null;
        if (owner instanceof androidx.lifecycle.j_2) {
            hasDefaults = (androidx.lifecycle.j_2) owner;
        }
        if (hasDefaults != null) {
            extras = hasDefaults.o();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = f1.a_2.a_3.b;
        }
        return extras;
    }
}
