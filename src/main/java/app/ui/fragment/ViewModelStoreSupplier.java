/*
 * Function0 that returns the ViewModelStore of the owner held in the shared Lazy, which is where
 * the view model lazy keeps and reuses its instance.
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;



public final class ViewModelStoreSupplier extends Lambda implements Function0 {

    public final Lazy lazy;

    public ViewModelStoreSupplier(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();

        // A null store fails here with NullPointerException.
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }

}
