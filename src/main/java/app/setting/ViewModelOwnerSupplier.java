/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier by calling it and casting the
 * result; an object that isn't a store owner would fail the cast.
 */
package app.setting;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerSupplier.invoke();
    }
}
