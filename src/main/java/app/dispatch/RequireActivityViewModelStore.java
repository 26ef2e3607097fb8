package app.dispatch;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class RequireActivityViewModelStore extends k_2 implements zg.a_2 {
	public final Fragment fragment;

	public RequireActivityViewModelStore(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object a() {
		// Supplies the host activity's ViewModelStore. Calling it before attach fails, because
		// requireActivity throws.
		ViewModelStore u = this.fragment.j0().u();
		j_2.d(u, "requireActivity().viewModelStore");
		return u;
	}
}
