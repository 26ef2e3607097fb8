package app.dispatch;

import ah.k_2;

import androidx.lifecycle.ViewModelStoreOwner;

public final class StoreOwnerSupplier extends k_2 implements zg.a_2 {
	public final zg.a_2 ownerProducer;

	public StoreOwnerSupplier(FragmentOwnerSupplier ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public final Object a() {
		// The cast fails unless the producer yields a ViewModelStoreOwner. Here the producer
		// yields the fragment.
		return (ViewModelStoreOwner) this.ownerProducer.a();
	}
}
