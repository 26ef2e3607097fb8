/*
 * Function0 that returns the fragment it was built with; ReminderFragment wraps it so that the
 * fragment itself serves as the view model owner.
 */
package app.ui.fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;



public final class FragmentSupplier extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentSupplier(Fragment paramFragment) {
        super(0);
        this.fragment = paramFragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }

}
