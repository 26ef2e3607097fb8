package app.ui.base2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.y0_2;

/**
 * Supplies the view-model store of the shared, lazily resolved owner, the same owner the extras
 * and factory providers read.
 */
public final class ViewModelStoreProvider extends ah.k_2 implements zg.a_2 {
    public final rg.c_2 $storeOwnerLazy;

    public ViewModelStoreProvider(rg.c_2 storeOwnerLazy) {
        super(0);
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object a() {
        y0_2 viewModelStore = c1_2.d(this.$storeOwnerLazy).u();
        ah.j_2.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
