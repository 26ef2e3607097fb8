/*
 * A no-argument function that returns the fragment it was built with; HistoryFragment uses it to
 * produce its own ViewModelStoreOwner.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FragmentOwnerSupplier extends Lambda implements Function0 {
	public final Fragment fragment;

	public FragmentOwnerSupplier(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return this.fragment;
	}
}
