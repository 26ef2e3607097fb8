/*
 * Zero-argument function that calls the wrapped OwnerProvider and returns its result as a
 * ViewModelStoreOwner, so the owner is found only when something asks for it.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;


public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException if the producer returns an object that is not a store owner.
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
