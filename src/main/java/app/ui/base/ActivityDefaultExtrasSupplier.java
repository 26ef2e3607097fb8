/*
 * Hands a view model lazy the host activity's default creation extras. It reads them only when
 * invoked, so the fragment must be attached by then.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creation extras come from the host activity, matching ActivityViewModelStoreSupplier.
 */
public final class ActivityDefaultExtrasSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityDefaultExtrasSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // requireActivity() throws while the fragment is detached, and the result is returned
        // without a null check.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

}
