/*
 * Returns the hosting activity's default creation extras, read at call time; requireActivity
 * throws IllegalStateException when the fragment has no activity.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequireActivityExtras extends Lambda implements Function0 {
	public final Fragment fragment;

	public RequireActivityExtras(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
	}
}
