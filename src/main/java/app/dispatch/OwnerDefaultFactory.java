package app.dispatch;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerDefaultFactory extends k_2 implements zg.a_2 {
	public final Fragment fragment;
	public final rg.c_2 owner;

	public OwnerDefaultFactory(Fragment fragment, rg.c_2 owner) {
		super(0);
		this.fragment = fragment;
		this.owner = owner;
	}

	@Override
	public final Object a() {
		ViewModelProvider.Factory factory;
		ViewModelStoreOwner d = c1_2.d(this.owner);
		HasDefaultViewModelProviderFactory factoryOwner = d instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) d : null;
		// Prefers the owner's default factory. If the owner offers none, or returns null, this
		// falls back to the fragment's own factory, which BaseHiltFragment builds with cg.a_2.b.
		if (factoryOwner == null || (factory = factoryOwner.n()) == null) {
			factory = this.fragment.n();
		}
		j_2.d(factory, "(owner as? HasDefaultVie…tViewModelProviderFactory");
		return factory;
	}
}
