/*
 * Returns the hosting activity's default ViewModel factory, so view models built with it are
 * created the way the activity creates them. requireActivity throws IllegalStateException if the
 * fragment is not attached, and a null factory fails the null check.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class RequireActivityFactory extends Lambda implements Function0 {
	public final Fragment fragment;

	public RequireActivityFactory(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory n = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(n, "requireActivity().defaultViewModelProviderFactory");
		return n;
	}
}
