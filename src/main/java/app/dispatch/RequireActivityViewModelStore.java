/*
 * Returns the hosting activity's ViewModelStore at call time, so view models kept there outlive
 * this fragment and are shared with the activity. It throws IllegalStateException when the
 * fragment is not attached, and a null store fails the null check.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequireActivityViewModelStore extends Lambda implements Function0 {
	public final Fragment fragment;

	public RequireActivityViewModelStore(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		ViewModelStore u = this.fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(u, "requireActivity().viewModelStore");
		return u;
	}
}
