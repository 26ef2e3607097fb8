/*
 * Supplies the host activity's default ViewModelProvider.Factory the first time a view model lazy
 * resolves, so view models built through it are created by the activity's factory.
 */
package app.trackerui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory vm = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // Throws a NullPointerException naming the expression if the activity reports no factory;
        // otherwise the factory passes through unchanged.
        Intrinsics.checkNotNullExpressionValue(vm, "requireActivity().defaultViewModelProviderFactory");
        return vm;
    }
}
