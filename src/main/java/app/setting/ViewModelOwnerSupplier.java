package app.setting;

import ah.k_2;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the inner supplier's result to ViewModelStoreOwner. Any other type fails with
 * ClassCastException.
 */
public final class ViewModelOwnerSupplier extends k_2 implements zg.a_2 {
    public final zg.a_2 ownerSupplier;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object a() {
        return (ViewModelStoreOwner) this.ownerSupplier.a();
    }
}
