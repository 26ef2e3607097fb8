/*
 * Returns the ViewModelStore of the lazily resolved owner, so ViewModels are kept in whatever
 * store that owner holds.
 */
package app.ui.base;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;


public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $storeOwnerLazy;

    public ViewModelStoreProvider(Lazy storeOwnerLazy) {
        super(0);
        this.$storeOwnerLazy = storeOwnerLazy;
    }

    @Override
    public final Object invoke() {
        // The first call resolves the lazy owner; later calls reuse that same owner.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$storeOwnerLazy.getValue()).getViewModelStore();
        // Throws if the owner's store is null, rather than returning null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }
}
