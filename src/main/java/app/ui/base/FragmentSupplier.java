/*
 * Returns the fragment it was built with. EditRangeDialog passes itself, which makes the dialog
 * the owner that scopes EditRangeViewModel.
 */
package app.ui.base;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return fragment;
    }

}
