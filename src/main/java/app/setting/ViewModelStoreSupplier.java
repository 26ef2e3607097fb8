package app.setting;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;

/**
 * Reads the store from the resolved owner each time it is called, not at construction.
 */
public final class ViewModelStoreSupplier extends k_2 implements zg.a_2 {
    public final rg.c_2 owner;

    public ViewModelStoreSupplier(rg.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ViewModelStore viewModelStore = c1_2.d(this.owner).getViewModelStore();
        j_2.d(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
