/*
 * Resolves the shared owner lazy and returns that owner's ViewModelStore, which decides where the
 * view model instance is kept. The first call resolves the owner if no other getter has done so
 * already.
 */
package app.trackerui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public TrackViewModelStoreGetter(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
