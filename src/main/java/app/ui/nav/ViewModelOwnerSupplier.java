/*
 * Invokes the wrapped supplier and casts its result to ViewModelStoreOwner. HomeFragment wraps
 * this in a lazy, so the cast happens on first access and the owner is then cached.
 */
package app.ui.nav;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 ownerSupplier;

    public ViewModelOwnerSupplier(FragmentOwnerSupplier ownerSupplier) {
        super(0);
        this.ownerSupplier = ownerSupplier;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ownerSupplier.invoke();
        return storeOwner;
    }
}
