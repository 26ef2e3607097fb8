package app.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;



public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {

    public final Function0 supplier;

    public ViewModelStoreOwnerSupplier(FragmentSupplier fragmentSupplier) {
        super(0);
        this.supplier = fragmentSupplier;
    }

    @Override
    public final Object invoke() {
        // The wrapped supplier's result must be a ViewModelStoreOwner, otherwise this cast throws.
        return (ViewModelStoreOwner) supplier.invoke();
    }

}
