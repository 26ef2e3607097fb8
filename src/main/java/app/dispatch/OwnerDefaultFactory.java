package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class OwnerDefaultFactory extends Lambda implements Function0 {
	public final Fragment fragment;
	public final Lazy owner;

	public OwnerDefaultFactory(Fragment fragment, Lazy owner) {
		super(0);
		this.fragment = fragment;
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory;
		ViewModelStoreOwner d = ((ViewModelStoreOwner) this.owner.getValue());
		HasDefaultViewModelProviderFactory factoryOwner = d instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) d : null;
		// Prefers the owner's default factory. If the owner offers none, or returns null, this
		// falls back to the fragment's own factory, which BaseHiltFragment builds with DefaultViewModelFactories.getFragmentFactory.
		if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
			factory = this.fragment.getDefaultViewModelProviderFactory();
		}
		Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
		return factory;
	}
}
