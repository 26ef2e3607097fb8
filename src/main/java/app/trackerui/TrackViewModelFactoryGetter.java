package app.trackerui;

import androidx.fragment.app.c1_2;
import androidx.fragment.app.q_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

public final class TrackViewModelFactoryGetter extends ah.k_2 implements zg.a_2 {
    public final q_2 fragment;
    public final rg.c_2 ownerLazy;

    public TrackViewModelFactoryGetter(q_2 fragment, rg.c_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        z0_2 owner = c1_2.d(this.ownerLazy);
        androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
        // Prefers the owner's own factory. If the owner is not an androidx.lifecycle.j_2, or its
        // n() gives null, the fragment's n() is used instead. The check after this fails only if
        // both are null.
        w0_2.b_2 invoke = factoryOwner == null ? null : factoryOwner.n();
        if (invoke == null) {
            invoke = this.fragment.n();
        }
        ah.j_2.d(invoke, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return invoke;
    }
}
