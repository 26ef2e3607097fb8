package app.dispatch;

import ah.k_2;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerSupplier extends k_2 implements zg.a_2 {
	public final Fragment fragment;

	public FragmentOwnerSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object a() {
		// The fragment itself is the owner, which scopes view models to it.
		return this.fragment;
	}
}
