package app.dispatch;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerCreationExtras extends Lambda implements Function0 {
	public final Lazy owner;

	public OwnerCreationExtras(Lazy owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner d = ((ViewModelStoreOwner) this.owner.getValue());
		HasDefaultViewModelProviderFactory factoryOwner = d instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) d : null;
		CreationExtras o = factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : null;
		// Uses the owner's creation extras when it offers a default factory. When it offers none,
		// or the extras are null, falls back to CreationExtras.Empty.
		return o == null ? CreationExtras.Empty.INSTANCE : o;
	}
}
