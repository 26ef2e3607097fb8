/*
 * Lazily supplies the hosting activity's ViewModelStore for a fragment; InputRecordFragment uses
 * it so that its view model lives in the activity's scope. Calling invoke before the fragment is
 * attached throws from requireActivity.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class OwnerViewModelStore extends Lambda implements Function0 {

    public final Fragment fragment;

    public OwnerViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
