package app.trackerui;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.y0_2;

public final class TrackViewModelStoreGetter extends ah.k_2 implements zg.a_2 {
    public final rg.c_2 ownerLazy;

    public TrackViewModelStoreGetter(rg.c_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object a() {
        // Reads the store from the owner in ownerLazy. The extras and factory getters use that
        // same owner.
        y0_2 store = c1_2.d(this.ownerLazy).u();
        ah.j_2.d(store, "owner.viewModelStore");
        return store;
    }
}
