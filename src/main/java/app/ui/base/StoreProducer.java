/*
 * Returns the host activity's ViewModelStore to a view-model lazy, which scopes the model to the
 * activity's store rather than to the fragment.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class StoreProducer extends Lambda implements Function0 {

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read on each invoke, so it throws if the fragment is detached when the lazy resolves.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        return store;
    }

    public final Fragment fragment;
}
