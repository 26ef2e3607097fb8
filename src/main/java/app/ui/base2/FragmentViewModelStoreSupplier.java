package app.ui.base2;

import androidx.fragment.app.c1_2;
import androidx.lifecycle.ViewModelStore;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the store from whatever c1_2.d yields for the owner. The check throws if that store is
 * null.
 */
public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy owner;

    public FragmentViewModelStoreSupplier(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStore viewModelStore = c1_2.d(owner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "owner.viewModelStore");
        return viewModelStore;
    }

}
