/*
 * Turns the fragment supplier into the owner producer for EditRangeDialog's dialog-scoped Lazy by
 * casting its result to ViewModelStoreOwner.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public FragmentStoreSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner.
        ViewModelStoreOwner invoke = (ViewModelStoreOwner) supplier.invoke();
        return invoke;
    }

}
