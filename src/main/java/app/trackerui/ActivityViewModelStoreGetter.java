/*
 * Returns the host activity's ViewModelStore, so a fragment's view model lazy keeps its instance
 * there and shares it with every user of that store. The requireActivity call throws before
 * attachment.
 */
package app.trackerui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelStore vm = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(vm, "requireActivity().viewModelStore");
        return vm;
    }
}
