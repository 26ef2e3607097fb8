package app.dispatch;

import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import f1.a_2;

public final class OwnerCreationExtras extends k_2 implements zg.a_2 {
	public final rg.c_2 owner;

	public OwnerCreationExtras(rg.c_2 owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object a() {
		ViewModelStoreOwner d = c1_2.d(this.owner);
		HasDefaultViewModelProviderFactory factoryOwner = d instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) d : null;
		a_2 o = factoryOwner != null ? factoryOwner.o() : null;
		// Uses the owner's creation extras when it offers a default factory. When it offers none,
		// or the extras are null, falls back to a_2.a_3.b.
		return o == null ? a_2.a_3.b : o;
	}
}
