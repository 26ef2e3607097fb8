/*
 * Zero-argument function that returns the host activity's ViewModelStore. A ViewModel obtained
 * through QuitDialogFragment is therefore stored in, and shared through, the activity's scope.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuitViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public QuitViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException before attach, and a null store fails the
        // check below with a NullPointerException.
        ViewModelStore storeProvider = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(storeProvider, "requireActivity().viewModelStore");
        return storeProvider;
    }
}
