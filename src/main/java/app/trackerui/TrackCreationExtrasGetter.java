package app.trackerui;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.z0_2;

public final class TrackCreationExtrasGetter extends ah.k_2 implements zg.a_2 {
    public final rg.c_2 ownerLazy;

    public TrackCreationExtrasGetter(rg.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        z0_2 owner = c1_2.d(this.ownerLazy);
        // Only owners that are androidx.lifecycle.j_2 can supply extras. Other owners, and a null
        // result from o(), fall back to f1.a_2.a_3.b instead of returning null.
        androidx.lifecycle.j_2 factoryOwner = owner instanceof androidx.lifecycle.j_2 ? (androidx.lifecycle.j_2) owner : null;
        f1.a_2 extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.o();
        }
        return extras == null ? f1.a_2.a_3.b : extras;
    }
}
