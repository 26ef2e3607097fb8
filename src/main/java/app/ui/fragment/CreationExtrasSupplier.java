package app.ui.fragment;

import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.j_2;
import androidx.lifecycle.z0_2;

public final class CreationExtrasSupplier extends k_2 implements zg.a_2 {

    public final rg.c_2 lazy;

    public CreationExtrasSupplier(rg.c_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object a() {
        z0_2 owner = c1_2.d(
                lazy
        );

        // Owners that are not j_2, or that return null extras, fall back to the shared default
        // f1.a_2.a_3.b.
        boolean isLifecycle = owner instanceof j_2;
        j_2 lifecycle = null;

        if (isLifecycle) lifecycle = (j_2) owner;

        f1.a_2 extras = null;

        if (lifecycle != null) extras = lifecycle.o();

        return extras == null ? f1.a_2.a_3.b : extras;
    }

}
