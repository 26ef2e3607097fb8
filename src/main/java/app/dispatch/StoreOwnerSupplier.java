/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a producer that
 * returns anything else fails with ClassCastException on invoke.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class StoreOwnerSupplier extends Lambda implements Function0 {
	public final Function0 ownerProducer;

	public StoreOwnerSupplier(FragmentOwnerSupplier ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final Object invoke() {
		return (ViewModelStoreOwner) this.ownerProducer.invoke();
	}
}
