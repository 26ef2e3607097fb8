/*
 * Supplies the ViewModelStore of the owner held in a shared Lazy, reading it from that owner on
 * every invoke.
 */
package dialog;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        // A null store fails here at once, with a NullPointerException that names the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return (viewModelStore);
    }

    public ViewModelStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
