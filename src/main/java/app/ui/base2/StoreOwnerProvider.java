package app.ui.base2;

import androidx.lifecycle.z0_2;

/**
 * Casts the producer's result to a store owner; any other type throws ClassCastException.
 */
public final class StoreOwnerProvider extends ah.k_2 implements zg.a_2 {
    public final zg.a_2 $ownerProducer;

    public StoreOwnerProvider(OwnerProvider ownerProvider) {
        super(0);
        this.$ownerProducer = ownerProvider;
    }

    @Override
    public final Object a() {
        return (z0_2) this.$ownerProducer.a();
    }
}
