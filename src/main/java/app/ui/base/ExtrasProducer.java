/*
 * Supplies the host activity's default creation extras to a view-model lazy, so the model is
 * created with the activity's extras.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ExtrasProducer extends Lambda implements Function0 {

    public ExtrasProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {


        // Runs only when the lazy resolves, and requireActivity throws if the fragment is not
        // attached.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();

    }

    public final Fragment fragment;
}
