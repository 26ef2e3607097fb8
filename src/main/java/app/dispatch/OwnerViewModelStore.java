package app.dispatch;

import ah.j_2;
import ah.k_2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;

public final class OwnerViewModelStore extends k_2 implements zg.a_2 {
	public final rg.c_2 owner;

	public OwnerViewModelStore(rg.c_2 owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object a() {
		// Store of the owner resolved from the holder. For HistoryFragment this is the fragment's
		// own store.
		ViewModelStore u = c1_2.d(this.owner).u();
		j_2.d(u, "owner.viewModelStore");
		return u;
	}
}
