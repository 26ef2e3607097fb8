package app.dispatch;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class RequireActivityFactory extends k_2 implements zg.a_2 {
	public final Fragment fragment;

	public RequireActivityFactory(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object a() {
		// Uses the activity's default factory, so activity-scoped view models are built the same
		// way the activity would build them.
		ViewModelProvider.Factory n = this.fragment.j0().n();
		j_2.d(n, "requireActivity().defaultViewModelProviderFactory");
		return n;
	}
}
