/*
 * Returns the parent fragment's ViewModelStore, so HistoryViewModel is kept in the parent's store
 * rather than the dialog's and can be shared with other users of that parent.
 */
package history.dialog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

public final class ParentStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    public ParentStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke(){
        ViewModelStore parentViewModel =  ((ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        // Throws NullPointerException with this message if the parent reports a null store.
        Intrinsics.checkNotNullExpressionValue(parentViewModel, "owner.viewModelStore");
        return parentViewModel;
    }
}
