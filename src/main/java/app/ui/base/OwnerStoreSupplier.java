/*
 * Wraps a ParentFragmentSupplier as a Function0 whose result is cast to ViewModelStoreOwner, so a
 * view model owner can be produced lazily when first needed.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public OwnerStoreSupplier(ParentFragmentSupplier parentFragmentSupplier) {
        super(0);
        this.supplier = parentFragmentSupplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        ViewModelStoreOwner invoke = (ViewModelStoreOwner) supplier.invoke();
        return invoke;
    }

}
