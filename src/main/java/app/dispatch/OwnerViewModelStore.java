/*
 * Returns the ViewModelStore of the lazily resolved owner each time it is invoked; the Lazy
 * resolves the owner only once, and a null store fails the null check.
 */
package app.dispatch;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OwnerViewModelStore extends Lambda implements Function0 {
	public final Lazy owner;

	public OwnerViewModelStore(Lazy owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public final Object invoke() {
		ViewModelStore u = ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(u, "owner.viewModelStore");
		return u;
	}
}
