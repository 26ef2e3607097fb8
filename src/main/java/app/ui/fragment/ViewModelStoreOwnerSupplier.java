package app.ui.fragment;

import ah.k_2;

import androidx.lifecycle.z0_2;

public final class ViewModelStoreOwnerSupplier extends k_2 implements zg.a_2 {

    public final zg.a_2 supplier;

    public ViewModelStoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object a() {
        // The wrapped supplier's result must be a z0_2, otherwise this cast throws.
        return (z0_2) supplier.a();
    }

}
