package app.setting;

import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Uses the owner's default creation extras when it provides them. An owner without
 * HasDefaultViewModelProviderFactory, or one that returns null, gets the fallback constant
 * instead.
 */
public final class ViewModelCreationExtrasSupplier extends k_2 implements zg.a_2 {
    public final rg.c_2 owner;

    public ViewModelCreationExtrasSupplier(rg.c_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object a() {
        ViewModelStoreOwner owner = c1_2.d(this.owner);
        HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        f1.a_2 extras = factoryOwner == null ? null : factoryOwner.getDefaultViewModelCreationExtras();
        if (extras == null) {
            return f1.a_2.a_3.b;
        }
        return extras;
    }
}
