/*
 * Supplies the host activity's default ViewModelProvider.Factory when a view-model lazy first
 * resolves. Together with StoreProducer and ExtrasProducer, this makes all three inputs come from
 * the activity.
 */
package app.ui.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class FactoryProducer extends Lambda implements Function0 {


    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;

    }

    @Override
    public final Object invoke() {

        // Evaluated lazily, so the fragment must be attached by then or requireActivity throws.
        FragmentActivity requireActivity = fragment.requireActivity();
        ViewModelProvider.Factory activity_factory = requireActivity.getDefaultViewModelProviderFactory();

        return activity_factory;
    }

    public final Fragment fragment;
}
