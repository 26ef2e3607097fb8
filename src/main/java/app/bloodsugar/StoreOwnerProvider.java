/*
 * Kotlin Function0 that just returns ownerProducer's result; SugarDetailFragment wraps it in a
 * lazy, so the parent is looked up once.
 */
package app.bloodsugar;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public StoreOwnerProvider(HostProvider ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.ownerProducer.invoke();
    }
}
