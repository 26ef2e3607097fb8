package app.ui.base;

import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Reads the store from whatever the owner Lazy (FragmentViewModelLazyKt owner producer) yields for the owner. The check throws if that store is
 * null.
 */
public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreOwnerSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

}
