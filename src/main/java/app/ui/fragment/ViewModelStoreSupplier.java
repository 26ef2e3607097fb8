package app.ui.fragment;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.y0_2;

public final class ViewModelStoreSupplier extends k_2 implements zg.a_2 {

    public final rg.c_2 lazy;

    public ViewModelStoreSupplier(rg.c_2 lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object a() {
        // The owner comes from the shared lazy on each call, so every store lookup uses the same
        // owner.
        y0_2 store = c1_2
                .d(lazy)
                .u();

        j_2.d(store, "owner.viewModelStore");
        return store;
    }

}
