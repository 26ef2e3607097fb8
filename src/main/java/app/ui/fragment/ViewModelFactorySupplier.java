/*
 * Function0 that picks the ViewModelProvider.Factory for the view model lazy. The owner from the
 * shared Lazy is asked first, and the fragment's default factory is used otherwise.
 */
package app.ui.fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.fragment.app.Fragment;



public final class ViewModelFactorySupplier extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Lazy lazy;

    public ViewModelFactorySupplier(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        // The owner comes from the same Lazy that the store and extras suppliers read, so all
        // three work from one owner.
        final ViewModelStoreOwner owner = ((ViewModelStoreOwner) lazy.getValue());

        HasDefaultViewModelProviderFactory lifecycle = null;

        if (owner instanceof HasDefaultViewModelProviderFactory)
            lifecycle = (HasDefaultViewModelProviderFactory) owner;

        ViewModelProvider.Factory factory = null;

        // Uses the owner's own factory when the owner is a HasDefaultViewModelProviderFactory and gives a non-null one. Otherwise
        // it falls back to the fragment's factory.
        if (lifecycle == null || (factory = lifecycle.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }

        // If the fragment's factory is also null, this throws NullPointerException instead of
        // returning null.
        Intrinsics.checkNotNullExpressionValue(factory,
                "(owner as? HasDefaultVie\u2026tViewModelProviderFactory"
        );

        return factory;
    }

}
