package app.dispatch;

import ah.k_2;

import androidx.fragment.app.Fragment;

public final class RequireActivityExtras extends k_2 implements zg.a_2 {
	public final Fragment fragment;

	public RequireActivityExtras(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object a() {
		// Creation extras come from the host activity, matching the activity store.
		return this.fragment.j0().o();
	}
}
